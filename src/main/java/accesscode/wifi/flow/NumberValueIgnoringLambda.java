/*
 * Shared one-argument callback that reads its Number argument as an int, drops the value, and
 * returns the Unit value.
 */
package accesscode.wifi.flow;

public final class NumberValueIgnoringLambda extends qh.l_2 implements ph.l_2 {

    public static final NumberValueIgnoringLambda INSTANCE = new NumberValueIgnoringLambda();

    public NumberValueIgnoringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return dh.q_2.a;
    }
}
