/*
 * Single-argument callback that unboxes its Boolean argument, discards the value, and returns the
 * Unit value dh.q_2.a from one shared instance.
 */
package accesscode.wifi.flow;

public final class BooleanValueIgnoringLambda extends qh.l_2 implements ph.l_2 {

    public static final BooleanValueIgnoringLambda INSTANCE = new BooleanValueIgnoringLambda();

    public BooleanValueIgnoringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return dh.q_2.a;
    }
}
