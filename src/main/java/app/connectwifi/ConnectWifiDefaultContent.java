/*
 * Composable body that renders the Wi-Fi list from a WifiListUiState built with a null list, a
 * false flag and 511 as its last argument. Every action callback does nothing.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListScreenKt;

public final class ConnectWifiDefaultContent extends qh.l_2 implements ph.p_2 {
    public static final ConnectWifiDefaultContent INSTANCE = new ConnectWifiDefaultContent();

    public ConnectWifiDefaultContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The same skip check as in ConnectWifiContent is used here, so an unchanged call reuses
        // the previous output.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WifiListScreenKt.WifiListContent(NoOpCallbackFourth.INSTANCE, new WifiListUiState(null, false, 511),
                    NoOpCallbackFifth.INSTANCE, IgnoreStringCallbackSecond.INSTANCE, NoOpCallbackSixth.INSTANCE,
                    null, composer, 28102, 32);
        }
        return dh.q_2.a;
    }
}
