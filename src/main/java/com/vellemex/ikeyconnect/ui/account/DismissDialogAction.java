/*
 * No-argument callback that writes false into the visibility state it was given, so any composable
 * reading that state recomposes with the dialog hidden.
 */
package com.vellemex.ikeyconnect.ui.account;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $visibleState$delegate;

    public DismissDialogAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$visibleState$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$visibleState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
