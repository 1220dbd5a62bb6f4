/*
 * Zero-argument callback whose G returns dh.q_2.a; ConnectWifiContent passes it as the Wi-Fi
 * list's fifth argument.
 */
package app.connectwifi;

public final class NoOpCallbackThird extends qh.l_2 implements ph.a_2 {
    public static final NoOpCallbackThird INSTANCE = new NoOpCallbackThird();

    public NoOpCallbackThird() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
