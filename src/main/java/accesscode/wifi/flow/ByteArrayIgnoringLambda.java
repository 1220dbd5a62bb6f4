/*
 * Single-argument callback that casts its argument to a byte array, passes it to qh.k_2.g labelled
 * "it", and returns the Unit value.
 */
package accesscode.wifi.flow;

public final class ByteArrayIgnoringLambda extends qh.l_2 implements ph.l_2 {

    public static final ByteArrayIgnoringLambda INSTANCE = new ByteArrayIgnoringLambda();

    public ByteArrayIgnoringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        qh.k_2.g((byte[]) obj, "it");
        return dh.q_2.a;
    }
}
