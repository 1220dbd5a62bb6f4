/*
 * Lambda that draws PairingStatusIcon for a stored connection state when Compose calls it with a
 * Composer. It keeps the changed flags from the original call so they can be passed on again.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.pairing;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PairingContentComposable extends Lambda implements Function2 {
    public final PairingUiState.ConnectionState connectionState;
    public final int changed;

    public PairingContentComposable(PairingUiState.ConnectionState connectionState, int changed) {
        super(2);
        this.connectionState = connectionState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The lowest bit is set before updateChangedFlags, so a stored value of 4 becomes 5. The
        // second argument is read as a Number and discarded.
        int j = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PairingAccessoryScreenKt.PairingStatusIcon(connectionState, composer, j);
        return Unit.INSTANCE;
    }
}
