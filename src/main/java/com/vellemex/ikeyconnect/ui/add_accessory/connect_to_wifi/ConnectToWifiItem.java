/*
 * Draws the entry that follows the Wi-Fi rows, as a three-argument lambda over the item scope, the
 * composer and the change flags. While the state is scanning it emits v2_2.b in the primary
 * colour. Once scanning stops with an empty list, it emits s_2.a with onRetry, a fully rounded
 * shape and scanButtonContent.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi;

import androidx.compose.foundation.shape.CornerSize;
import a0.g_2;

import androidx.activity.r_2;

import com.vellemex.ikeyconnect.v3.R;

import d0.s_2;
import d0.v2_2;

import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import ph.q_2;

import qh.k_2;
import qh.l_2;

import u.x1_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import accessory.wifi.AccessoryWiFiListUiState;
import accessory.wifi.AccessoryWifiPreviews;
import androidx.compose.ui.Modifier;

public final class ConnectToWifiItem extends l_2 implements q_2 {
    public final ph.a_2<dh.q_2> onRetry;
    public final AccessoryWiFiListUiState state;
    public final int changed;

    public ConnectToWifiItem(AccessoryWiFiListUiState accessoryWiFiListUiState, ph.a_2<dh.q_2> onRetry, int changed) {
        super(3);
        this.state = accessoryWiFiListUiState;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        k_2.g(itemScope, "$this$item");
        boolean showRetry = false;
        // Skips the body when the masked flags equal 16 and the composer allows skipping. For
        // example, flags 16 or 18 both mask to 16 and may skip, while flags 0 mask to 0 and always
        // run the body.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return dh.q_2.a;
        }
        c0_2$b composerTrace = c0_2.a_5;
        // The conditional scanning content sits in its own replaceable group with a fixed key,
        // keeping the composer's slots aligned whether or not it is emitted.
        composer.startReplaceableGroup(48279893);
        if (this.state.isScanning) {
            v2_2.b(x1_2.o(x1_2.g(r_2.v(Modifier.Companion, 0.0f, 10, 0.0f, 0.0f, 13)), null, 3), o1.b_2.a(R.color.primary, composer), 0.0f, 0L, 0, composer, 6, 28);
        }
        composer.endReplaceableGroup();
        // The retry content needs an empty list and no running scan, so it and the scanning
        // content are never shown together.
        if (this.state.wifiList.isEmpty() && !this.state.isScanning) {
            showRetry = true;
        }
        if (showRetry) {
            androidx.compose.foundation.shape.RoundedCornerShape defaultShape = g_2.a;
            androidx.compose.foundation.shape.CornerSize cornerSize = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
            // CornerSize(50) is a percentage, giving a pill shape. The flags take bits from
            // changed: for changed 1024, (1024 >> 9) & 14 is 2, which is ORed into the constant.
            s_2.a(this.onRetry, null, false, null, null, new androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize), null, null, null, AccessoryWifiPreviews.scanButtonContent, composer, 805306368 | this.changed >> 9 & 14, 478);
        }
        return dh.q_2.a;
    }
}
