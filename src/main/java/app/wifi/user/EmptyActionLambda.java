/*
 * Zero-argument callback, shared as INSTANCE, that does nothing and returns dh.q_2.a.
 */
package app.wifi.user;

public final class EmptyActionLambda extends qh.l_2 implements ph.a_2 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        super(0);
    }

    @Override // ph.a_2
    public final Object G() {
        return dh.q_2.a;
    }
}
