/*
 * Zero-argument callback whose G returns dh.q_2.a; ConnectWifiDefaultContent passes it as the
 * list's third argument.
 */
package app.connectwifi;

public final class NoOpCallbackFifth extends qh.l_2 implements ph.a_2 {
    public static final NoOpCallbackFifth INSTANCE = new NoOpCallbackFifth();

    public NoOpCallbackFifth() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
