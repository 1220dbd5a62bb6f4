/*
 * Zero-argument callback whose G returns dh.q_2.a; ConnectWifiContent passes it as the Wi-Fi
 * list's third argument.
 */
package app.connectwifi;

public final class NoOpCallbackSecond extends qh.l_2 implements ph.a_2 {
    public static final NoOpCallbackSecond INSTANCE = new NoOpCallbackSecond();

    public NoOpCallbackSecond() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
