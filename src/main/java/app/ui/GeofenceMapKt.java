/*
 * Composes a map for one location, keeping a camera-position state that starts centred on latLng
 * and drawing, inside the map content, a marker and an nb.e_2.a element at that state's current
 * target. GeofenceMap opens a restart group and builds the camera state inside a replaceable
 * group. It wraps MapContent as a composable lambda and hands the modifier, camera state, settings
 * and content to nb.m_2.a. On exit it registers Restart, which calls GeofenceMap again with the
 * same latLng, the resolved modifier and the same defaults so the runtime can recompose this scope
 * on its own.
 */
package app.ui;

import app.shared.p2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;
import androidx.compose.ui.Modifier;

public final class GeofenceMapKt {
    public static final void GeofenceMap(LatLng latLng, Modifier modifierClone, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        qh.k_2.g(latLng, "latLng");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(2013119800);
        // Bit 2 of defaults marks the modifier as omitted, and it then falls back to
        // Modifier.Companion; for example defaults 2 gives Modifier.Companion while defaults 0
        // keeps modifierClone.
        Modifier currentModifier = (defaults & 2) != 0 ? Modifier.Companion : modifierClone;
        c0_2$b marker = g0.c0_2.a_5;
        startedComposer.startReplaceableGroup(-1911106014);
        androidx.compose.runtime.saveable.Saver saver = nb.b_2.f_4;
        // Initial camera centered on the geofence location
        final class InitialCameraState extends qh.l_2 implements ph.a_2 {
            public InitialCameraState() {
                super(0);
            }

            @Override
            public final Object G() {
                nb.b_2 it = new nb.b_2(0);
                // The CameraPosition arguments are target latLng, zoom 16, tilt 30 degrees and
                // bearing 0.
                it.c(new CameraPosition(latLng, 16.0F, 30.0F, 0.0F));
                return it;
            }
        }
        // The state comes from p2.a with no extra keys, the saver nb.b_2.f_4 and the
        // InitialCameraState factory, all inside the replaceable group opened just above.
        nb.b_2 cameraPositionState = (nb.b_2) p2.a(new Object[0], saver, null, new InitialCameraState(),
                startedComposer, 0);
        startedComposer.endReplaceableGroup();
        nb.i0_2 uiSettings = new nb.i0_2(8);
        final class MapContent extends qh.l_2 implements ph.p_2 {
            public MapContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                androidx.compose.runtime.Composer mapComposer = (androidx.compose.runtime.Composer) p1;
                // The body is skipped only when bits 0, 1 and 3 of the flags read exactly 2 (for
                // example a flag value of 2) and the composer reports it is skipping.
                if ((((Number) p2).intValue() & 11) == 2 && mapComposer.getSkipping()) {
                    mapComposer.skipToGroupEnd();
                } else {
                    c0_2$b innerMarker = g0.c0_2.a_5;
                    Object markerStateKey = nb.b1_2.d;
                    nb.b_2 state = cameraPositionState;
                    // The marker position is read from the camera state each time this content
                    // composes, so it follows the camera's current target rather than the original
                    // latLng.
                    LatLng target = state.a().target;
                    qh.k_2.f(target, "cameraPositionState.position.target");
                    nb.b1_2 markerState = new nb.b1_2(target);
                    com.google.android.gms.maps.model.BitmapDescriptor markerIcon = f.c_2.t();
                    nb.y0_2.a(markerState, 0.0F, 0L, false, false, markerIcon, 0L, 0.0F, null, null, null, false,
                            0.0F, null, null, null, null, mapComposer, 262152, 0, 131038);
                    // The target is read again for the second drawing call so both elements sit at
                    // the camera's current position; the colours come from the
                    // fill_geofence_radius resource and w0.r0_2.h.
                    LatLng center = state.a().target;
                    long fillColor = o1.b_2.a(R.color.fill_geofence_radius, mapComposer);
                    long strokeColor = w0.r0_2.h;
                    qh.k_2.f(center, "target");
                    nb.e_2.a(center, false, fillColor, 100.0, strokeColor, null, 0.0F, null, false, 0.0F, null,
                            mapComposer, 27656, 0, 2018);
                }
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda content = n0.b_2.b(startedComposer, -483682412, new MapContent());
        // The last flags forward the modifier's change bits: changed >> 3 & 14 moves bits 4-6 down
        // to bits 1-3, then 64 is added, so changed 16 gives 2 | 64 = 66.
        nb.m_2.a(currentModifier, cameraPositionState, null, null, null, null, uiSettings,
                null, null, null, null, null, null, null, null, content, startedComposer,
                (changed >> 3 & 14) | 64, 196608, 32700);
        // Register a restart so the map can recompose with the same arguments
        androidx.compose.runtime.ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends qh.l_2 implements ph.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) p1;
                    ((Number) p2).intValue();
                    // changed with bit 0 set goes through androidx.activity.s_2.j before the
                    // recursive call; currentModifier is already resolved, while defaults is
                    // passed on unchanged.
                    int restartFlags = androidx.activity.s_2.j(changed | 1);
                    GeofenceMapKt.GeofenceMap(latLng, currentModifier, restartComposer, restartFlags, defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
