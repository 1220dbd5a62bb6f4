/*
 * Behaves exactly like IgnoreLongArgLambda: it reads a long, ignores it, and returns dh.q_2.a. A
 * non-Number argument throws ClassCastException, and INSTANCE is shared.
 */
package app.wifi.user;

public final class IgnoreLongArgLambdaAlt extends qh.l_2 implements ph.l_2 {

    public static final IgnoreLongArgLambdaAlt INSTANCE = new IgnoreLongArgLambdaAlt();

    public IgnoreLongArgLambdaAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).longValue();
        return dh.q_2.a;
    }
}
