/*
 * Fills the Wi-Fi LazyColumn with one row per WifiInfo in the state's list, followed by a single
 * trailing item built by ConnectToWifiItem. Each row gets the list, onSelect and the change flags.
 * The trailing item gets the state and onBack, which ConnectToWifiItem uses as its retry action.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi;

import dh.q_2;

import java.util.List;

import qh.k_2;
import qh.l_2;

import androidx.compose.foundation.lazy.LazyListScope;

import accessory.wifi.AccessoryWiFiListUiState;
import accessory.wifi.ListIndexTransform;
import accessory.wifi.NullTransform;
import accessory.wifi.WifiInfo;
import accessory.wifi.WifiListItemContent;

public final class ConnectToWifiList extends l_2 implements ph.l_2 {
    public final ph.l_2<String, q_2> onSelect;
    public final ph.a_2<q_2> onBack;
    public final AccessoryWiFiListUiState state;
    public final int changed;

    public ConnectToWifiList(AccessoryWiFiListUiState accessoryWiFiListUiState, ph.l_2<? super String, q_2> onSelect, int changed, ph.a_2<q_2> onBack) {
        super(1);
        this.state = accessoryWiFiListUiState;
        this.onSelect = (ph.l_2<String, q_2>) onSelect;
        this.changed = changed;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        k_2.g(listScope, "$this$LazyColumn");
        List<WifiInfo> wifiList = this.state.wifiList;
        // Row count and row content come from the same list reference; with an empty list no rows
        // are added but the trailing item below is still emitted.
        listScope.items(wifiList.size(), null, new ListIndexTransform(wifiList, NullTransform.INSTANCE), n0.b_2.c(-632812321, new WifiListItemContent(wifiList, this.onSelect, this.changed), true));
        listScope.item(null, null, n0.b_2.c(1802145453, new ConnectToWifiItem(this.state, this.onBack, this.changed), true));
        return q_2.a;
    }
}
