/*
 * Layout callback that turns the given LayoutCoordinates into a Rect through session.o0_2.b, then
 * writes a v0.c_2 built from that rect into the shared MutableState.
 */
package app.ui.actions;

import androidx.compose.ui.platform.n2_2;

import session.o0_2;

import androidx.compose.runtime.MutableState;

public final class BoundsStateUpdater extends qh.l_2 implements ph.l_2 {
    public final MutableState<v0.c_2> $boundsState;

    public BoundsStateUpdater(MutableState<v0.c_2> boundsState) {
        super(1);
        this.$boundsState = boundsState;
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        qh.k_2.g(coordinates, "coordinates");
        androidx.compose.ui.geometry.Rect bounds = o0_2.b(coordinates);
        // Only left and bottom go into the key, so the stored value tracks the rect's bottom-left
        // corner; top, right and size are dropped.
        long key = n2_2.a(bounds.getLeft(), bounds.getBottom());
        v0.c_2 position = new v0.c_2(key);
        // Each invocation overwrites the previous value, so readers of $boundsState see the latest
        // coordinates.
        this.$boundsState.setValue(position);
        return dh.q_2.a;
    }
}
