/*
 * Runs with layout coordinates and stores a position built from them in the given mutable state.
 * It takes the left and bottom edges of the rectangle derived from the coordinates and passes them
 * to n2_2.a. It then builds a second value from a fixed 100 and a number read from the first, and
 * writes it into the state as a new v0.c_2.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import androidx.compose.ui.platform.n2_2;

import session.o0_2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionTracker extends Lambda implements Function1 {

    public final MutableState<v0.c_2> offsetState;

    public PositionTracker(MutableState<v0.c_2> offsetState) {
        super(1);
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutCoordinates it = (LayoutCoordinates) o;
        androidx.compose.ui.geometry.Rect bounds = o0_2.b(it);
        n2_2.a(bounds.getLeft(), bounds.getBottom());
        androidx.compose.ui.geometry.Rect currentBounds = o0_2.b(it);
        // Only this left and bottom pair feeds the stored position.
        long offset = n2_2.a(currentBounds.getLeft(), currentBounds.getBottom());
        // fixed x of 100, y taken 150 beyond the measured point
        long position = n2_2.a(
                100.0F,
                v0.c_2.e(offset) + 150.0F);
        // For example, if v0.c_2.e(offset) gives 40, the stored value is built from 100 and 190.
        offsetState.setValue(new v0.c_2(position));
        return Unit.INSTANCE;
    }

}
