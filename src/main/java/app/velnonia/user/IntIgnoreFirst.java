/*
 * Takes one number, reads its int value and discards it, returning dh.q_2.a. The one INSTANCE
 * holds no state.
 */
package app.velnonia.user;

public final class IntIgnoreFirst extends qh.l_2 implements ph.l_2 {

    public static final IntIgnoreFirst INSTANCE = new IntIgnoreFirst();

    public IntIgnoreFirst() {
        super(1);
    }

    @Override
    public final Object invoke(Object num) {
        ((Number) num).intValue();
        return dh.q_2.a;
    }
}
