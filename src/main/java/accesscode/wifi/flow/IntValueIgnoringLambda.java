/*
 * Shared single-argument callback that unboxes its Number argument to an int, discards it, and
 * returns the Unit value.
 */
package accesscode.wifi.flow;

public final class IntValueIgnoringLambda extends qh.l_2 implements ph.l_2 {

    public static final IntValueIgnoringLambda INSTANCE = new IntValueIgnoringLambda();

    public IntValueIgnoringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return dh.q_2.a;
    }
}
