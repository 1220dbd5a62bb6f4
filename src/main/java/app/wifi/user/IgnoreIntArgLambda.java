/*
 * A one-argument callback that reads its argument as an int, discards it, and returns dh.q_2.a. A
 * non-Number argument throws ClassCastException, and INSTANCE is shared.
 */
package app.wifi.user;

public final class IgnoreIntArgLambda extends qh.l_2 implements ph.l_2 {

    public static final IgnoreIntArgLambda INSTANCE = new IgnoreIntArgLambda();

    public IgnoreIntArgLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return dh.q_2.a;
    }
}
