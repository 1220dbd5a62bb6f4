/*
 * Composable that passes a modifier and the disable_grey color, resolved through o1.b_2.a, to
 * d0.n0_2.a inside a restart group. The changed and defaults flags decide whether
 * Modifier.Companion replaces the argument and whether the body can be skipped. A restart lambda
 * registered at the end re-runs DisabledBox with the same modifier and defaults.
 */
package app.ui;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;
import androidx.compose.ui.Modifier;

public final class BackgroundTintKt {
    public static final void DisabledBox(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1735861528);
        // Bit 0 of defaults means no modifier was given, so its slot becomes 6. Otherwise, when
        // the caller left the slot (mask 14) empty, it is filled with 4 if the composer sees a new
        // modifier or 2 if it is unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            c0_2$b traceMarker = g0.c0_2.a_5;
            d0.n0_2.a(modifier, o1.b_2.a(R.color.disable_grey, restartComposer), 0.0f, 0.0f, restartComposer,
                    dirty & 14, 12);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final class RestartGroup extends qh.l_2 implements ph.p_2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int nextChanged = androidx.activity.s_2.j(changed | 1);
                    int nextDefaults = defaults;
                    BackgroundTintKt.DisabledBox(finalModifier, nextComposer, nextChanged, nextDefaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
