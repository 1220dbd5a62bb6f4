/*
 * Composable body that renders the Wi-Fi list from a fixed state. The state holds three networks,
 * two named and one with an empty name, plus a true flag and 508 as its last argument. Every
 * callback passed in does nothing.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListScreenKt;

public final class ConnectWifiContent extends qh.l_2 implements ph.p_2 {
    public static final ConnectWifiContent INSTANCE = new ConnectWifiContent();

    public ConnectWifiContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // If this check is removed, the list is rebuilt on every recomposition even when nothing
        // it reads has changed.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WifiListScreenKt.WifiListContent(NoOpCallback.INSTANCE,
                    new WifiListUiState(c8.x1_2.l(new WifiInfo[]{new WifiInfo("Home", 5, true),
                    new WifiInfo("Office", 5, true), new WifiInfo("", 5, true)}), true, 508),
                    NoOpCallbackSecond.INSTANCE, IgnoreStringCallback.INSTANCE, NoOpCallbackThird.INSTANCE, null,
                    composer, 28102, 32);
        }
        // Both branches return dh.q_2.a.
        return dh.q_2.a;
    }
}
