/*
 * Layout callback that records a position taken from the latest layout coordinates into a shared
 * state. Each new layout pass overwrites the previous value, so composables reading the state see
 * only the most recent position.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.n2_2;

import session.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutPositionHandler extends Lambda implements Function1 {
    public final MutableState<v0.c_2> $positionState$delegate;

    public LayoutPositionHandler(MutableState<v0.c_2> mutableState) {
        super(1);
        this.$positionState$delegate = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LayoutCoordinates) obj);
        return Unit.INSTANCE;
    }

    // Stores the bottom-left corner of the laid-out bounds
    public final void invoke(LayoutCoordinates layoutCoordinates) {
        // The coordinates must be non-null; a null throws before the state is touched.
        Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
        androidx.compose.ui.geometry.Rect bounds = o0_2.b(layoutCoordinates);
        long position = n2_2.a(bounds.getLeft(), bounds.getBottom());
        this.$positionState$delegate.setValue(new v0.c_2(position));
    }
}
