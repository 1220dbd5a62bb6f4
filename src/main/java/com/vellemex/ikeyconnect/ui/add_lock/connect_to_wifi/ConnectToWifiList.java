package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi;

import app.connectwifi.ListItemMapper;
import app.connectwifi.NullSelector;
import app.connectwifi.WifiInfo;
import app.connectwifi.WifiListItemContent;
import app.connectwifi.WifiListUiState;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import qh.Intrinsics;
import qh.Lambda;

import v.LazyListScope;

/**
 * Builds the LazyColumn content: one item per network, then one footer item.
 */
public final class ConnectToWifiList extends Lambda implements Function1 {

    public final WifiListUiState uiState;

    public final Function1<String, Unit> onItemClick;

    public final int changedFlags;

    public final Function0<Unit> onNext;

    public ConnectToWifiList(WifiListUiState wifiListUiState, Function1<? super String, Unit> function1, int i10, Function0<Unit> function0) {
        super(1);
        this.uiState = wifiListUiState;
        // A function that accepts any supertype of String also accepts String, so this cast only
        // narrows the declared type.
        this.onItemClick = (Function1<String, Unit>) function1;
        this.changedFlags = i10;
        this.onNext = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.g(lazyListScope, "$this$LazyColumn");
        WifiListUiState uiState = this.uiState;
        List<WifiInfo> wifiList = uiState.wifiList;
        // The mapper and the item content get the same list, so their indices match. An empty list
        // adds no items.
        lazyListScope.a(wifiList.size(), null, new ListItemMapper(wifiList, NullSelector.INSTANCE),
                n0.b_2.c(-632812321, new WifiListItemContent(wifiList, this.onItemClick, this.changedFlags), true));
        // The footer is added even for an empty list, which is the case where it can show the
        // button.
        lazyListScope.c(null, null, n0.b_2.c(993378586, new ConnectToWifiFooter(uiState, this.onNext, this.changedFlags), true));
        return Unit.INSTANCE;
    }
}
