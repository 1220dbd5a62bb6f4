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
        j1.q_2 coordinates = (j1.q_2) obj;
        qh.k_2.g(coordinates, "coordinates");
        v0.d_2 bounds = o0_2.b(coordinates);
        // Only fields a and d of the computed bounds feed the packed key; the remaining bounds
        // fields are ignored.
        long key = n2_2.a(bounds.a, bounds.d);
        v0.c_2 position = new v0.c_2(key);
        this.$boundsState.setValue(position);
        return dh.q_2.a;
    }
}
