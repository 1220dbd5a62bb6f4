/*
 * One-argument callback, shared as INSTANCE, that passes its byte array to qh.k_2.g and otherwise
 * ignores it.
 */
package app.wifi.user;

public final class IgnoreBytesLambda extends qh.l_2 implements ph.l_2 {
    public static final IgnoreBytesLambda INSTANCE = new IgnoreBytesLambda();

    public IgnoreBytesLambda() {
        super(1);
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        qh.k_2.g(bArr, "it");
        return dh.q_2.a;
    }
}
