/*
 * Shared one-argument callback that casts its argument to String, passes it to qh.k_2.g labelled
 * "it", and returns the Unit value.
 */
package accesscode.wifi.flow;

public final class StringValueIgnoringLambda extends qh.l_2 implements ph.l_2 {

    public static final StringValueIgnoringLambda INSTANCE = new StringValueIgnoringLambda();

    public StringValueIgnoringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        qh.k_2.g((String) obj, "it");
        return dh.q_2.a;
    }
}
