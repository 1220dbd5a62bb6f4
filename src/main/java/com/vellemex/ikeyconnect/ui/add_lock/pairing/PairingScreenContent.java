/*
 * Re-runs PairingScreen.ConnectionStateContent with the stored connection state and the current
 * composer. The int argument it receives is discarded. The flags passed on come only from the
 * stored changedFlags, with the lowest bit forced on before s_2.j.
 */
package com.vellemex.ikeyconnect.ui.add_lock.pairing;

import androidx.activity.s_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import qh.Lambda;

public final class PairingScreenContent extends Lambda implements Function2 {

    public final PairingUiState.ConnectionState state;

    public final int changedFlags;

    public PairingScreenContent(PairingUiState.ConnectionState connectionState, int i10) {
        super(2);
        this.state = connectionState;
        this.changedFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int j10 = s_2.j(this.changedFlags | 1);
        PairingScreen.ConnectionStateContent(this.state, composer, j10);
        return Unit.INSTANCE;
    }
}
