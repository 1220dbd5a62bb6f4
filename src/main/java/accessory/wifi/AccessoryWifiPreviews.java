/*
 * Supplies Compose preview content for the accessory Wi-Fi screens: the body of a scan button,
 * plus two renderings of ConnectWifiScaffold. One rendering has three sample networks and the
 * other uses an all-default list state. Each content class is a singleton that Compose invokes
 * with a Composer and change flags. The callbacks handed to the scaffold are the NoOp action
 * singletons, so taps in a preview do nothing.
 */
package accessory.wifi;

import d0.i6_2;

import g0.c0_2$b;

import androidx.compose.foundation.layout.RowScope;

import app.shared.x1_2;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListScreenKt;
import com.vellemex.ikeyconnect.v3.R;

public final class AccessoryWifiPreviews {
    /**
     * Built once at class load from the ScanButtonPreview singleton with a fixed integer key, so
     * every reader of scanButtonContent shares one lambda instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda scanButtonContent = n0.b_2.c(-408942677, ScanButtonPreview.INSTANCE, false);

    public static final class ScanButtonPreview extends qh.l_2 implements ph.q_2 {
        public static final ScanButtonPreview INSTANCE = new ScanButtonPreview();

        public ScanButtonPreview() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope buttonScope = (RowScope) obj;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            qh.k_2.g(buttonScope, "$this$Button");
            // Follows the Compose change-flag convention: when the flags report no changed input
            // and the composer allows skipping, the earlier output is kept and nothing is
            // re-emitted.
            if ((intValue & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b composerMarker = g0.c0_2.a_5;
                // The label comes from R.string.global_scan. The mask 131070 has only its lowest
                // bit clear, so only the first argument is explicit and every other argument takes
                // its default.
                i6_2.b(f.b_2.t(R.string.global_scan, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return dh.q_2.a;
        }
    }

    static {
        n0.b_2.c(1659180892, WifiListPreview.INSTANCE, false);
        n0.b_2.c(-1866394130, WifiListEmptyPreview.INSTANCE, false);
    }

    public static final class WifiListPreview extends qh.l_2 implements ph.p_2 {
        public static final WifiListPreview INSTANCE = new WifiListPreview();

        public WifiListPreview() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b composerMarker = g0.c0_2.a_5;
                // The sample state holds three WifiInfo entries and true. Mask 508 leaves bits 0
                // and 1 clear, so only those two arguments are used and the remaining fields keep
                // their defaults.
                AccessoryWifiListScreenKt.ConnectWifiScaffold(NoOpUnitAction.INSTANCE, new AccessoryWiFiListUiState(x1_2.l(new WifiInfo[]{new WifiInfo("Home", 5, true), new WifiInfo("Office", 5, true), new WifiInfo("CHTWifi", 5, true)}), true, 508), NoOpStringAction.INSTANCE, NoOpSecondUnitAction.INSTANCE, null, composer, 3526, 16);
            }
            return dh.q_2.a;
        }
    }

    public static final class WifiListEmptyPreview extends qh.l_2 implements ph.p_2 {
        public static final WifiListEmptyPreview INSTANCE = new WifiListEmptyPreview();

        public WifiListEmptyPreview() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                c0_2$b composerMarker = g0.c0_2.a_5;
                // Mask 511 has all nine low bits set, so the null and false given here are
                // replaced by defaults, giving an all-default list state.
                AccessoryWifiListScreenKt.ConnectWifiScaffold(NoOpEmptyListUnitAction.INSTANCE, new AccessoryWiFiListUiState(null, false, 511), NoOpEmptyListStringAction.INSTANCE, NoOpUnitAction2.INSTANCE, null, composer, 3526, 16);
            }
            return dh.q_2.a;
        }
    }
}
