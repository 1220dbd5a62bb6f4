/*
 * One-argument callback that ignores its value and returns dh.q_2.a; ConnectWifiContent passes it
 * to the Wi-Fi list.
 */
package app.connectwifi;

public final class IgnoreStringCallback extends qh.l_2 implements ph.l_2 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    public IgnoreStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return dh.q_2.a;
    }
}
