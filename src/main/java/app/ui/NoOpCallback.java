/*
 * Zero-argument shared callback whose G only returns dh.q_2.a; MemberAccountContent passes it to
 * TopBar.
 */
package app.ui;

public final class NoOpCallback extends qh.l_2 implements ph.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
