/*
 * Renders one row of a lazy Wi-Fi network list. Given an item index, it draws the WifiInfo at that
 * position with the shared click callback, then a DisabledBox. The list, the callback and the
 * caller's change flags are captured once at construction and reused for every row.
 */
package accessory.wifi;

import g0.c0_2$b;

import java.util.List;

import app.ui.BackgroundTintKt;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListScreenKt;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class WifiListItemContent extends qh.l_2 implements ph.r_2 {
    public final List $networks;
    public final ph.l_2 $onNetworkClick;
    public final int $$changed;

    public WifiListItemContent(List list, ph.l_2 onNetworkClick, int i) {
        super(4);
        this.$networks = list;
        this.$onNetworkClick = onNetworkClick;
        this.$$changed = i;
    }

    @Override
    public final Object a0(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        qh.k_2.g(itemScope, "$this$items");
        // Compose change flags: when the caller has not said whether the scope or the index
        // changed, each one is checked and marked as changed or unchanged, so the skip test below
        // works on exact bits.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if ((intValue2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // The index must be below the size of networks, or List.get throws. The caller's
            // $$changed bits are shifted and masked into the flags passed on.
            AccessoryWifiListScreenKt.WifiInfoItem((WifiInfo) this.$networks.get(intValue), this.$onNetworkClick, null, composer, ((intValue2 & 14) >> 3) & 14 | (this.$$changed >> 3) & 112, 4);
            BackgroundTintKt.DisabledBox(null, composer, 0, 1);
        }
        return dh.q_2.a;
    }
}
