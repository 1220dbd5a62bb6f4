package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi;

import a0.g_2;

import androidx.activity.r_2;

import app.connectwifi.ConnectWifiComposables;
import app.connectwifi.WifiListUiState;

import d0.s_2;
import d0.v2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import g0.c0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;

import u.x1_2;

import v.LazyItemScope;
import androidx.compose.ui.Modifier;

/**
 * Footer item of the Wi-Fi list. It receives the item scope, the composer and the changed-flags
 * int.
 */
public final class ConnectToWifiFooter extends Lambda implements Function3 {

    public final WifiListUiState uiState;

    public final Function0<Unit> onConnect;

    public final int changedFlags;

    public ConnectToWifiFooter(WifiListUiState wifiListUiState, Function0<Unit> function0, int i10) {
        super(3);
        this.uiState = wifiListUiState;
        this.onConnect = function0;
        this.changedFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.g(lazyItemScope, "$this$item");
        // Nothing changed and the composer may skip this group.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        g0.c0_2$b runtimeMarker = c0_2.a_5;
        composer.startReplaceableGroup(1955659099);
        WifiListUiState uiState = this.uiState;
        // Emitted only while a scan is running.
        if (uiState.isScanning) {
            v2_2.b(x1_2.o(x1_2.g(r_2.v(Modifier.Companion, 0.0f, 10, 0.0f, 0.0f, 13)), null, 3), o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer), 0.0f, 0L, 0, composer, 6, 28);
        }
        composer.endReplaceableGroup();
        // The button appears only when a finished scan found no networks, so it never shows beside
        // the scan results.
        if (uiState.wifiList.isEmpty() && !uiState.isScanning) {
            int i10 = this.changedFlags;
            androidx.compose.foundation.shape.RoundedCornerShape defaultShape = g_2.a;
            androidx.compose.foundation.shape.CornerSize cornerSize = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
            // (i10 >> 12) & 14 moves the parent's flags for onConnect into the low bits; for
            // example, changedFlags 0x6000 gives 6. One corner value serves all four corners.
            s_2.a(this.onConnect, null, false, null,
                    null, new androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize), null,
                    null, null, ConnectWifiComposables.scanButtonContent, composer,
                    ((i10 >> 12) & 14) | 805306368, 478);
        }
        return Unit.INSTANCE;
    }
}
