/*
 * Zero-argument callback, shared as INSTANCE, that has no effect and returns dh.q_2.a.
 */
package app.wifi.user;

public final class NoOpAction2 extends qh.l_2 implements ph.a_2 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override // ph.a_2
    public final Object G() {
        return dh.q_2.a;
    }
}
