/*
 * Zero-argument callback whose G returns dh.q_2.a; ConnectWifiDefaultContent passes it as the
 * list's first argument.
 */
package app.connectwifi;

public final class NoOpCallbackFourth extends qh.l_2 implements ph.a_2 {
    public static final NoOpCallbackFourth INSTANCE = new NoOpCallbackFourth();

    public NoOpCallbackFourth() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
