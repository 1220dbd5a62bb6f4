/*
 * Composable that, when showVertical is true, builds a row layout node by hand and puts one v2_2.b
 * element in it, coloured from the theme Colors; when false it emits nothing inside its restart
 * group. It follows the Compose restart pattern: open a restart group, skip if the argument is
 * unchanged, otherwise emit the row, then close the group and register a restart lambda that calls
 * showDivider again with the same argument.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import d0.v2_2;

import g0.c0_2$b;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.material.Colors;

public final class ConditionalDivider {
    public static final void showDivider(boolean showVertical, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1520685534);
        // Bits 1–3 of changed hold showVertical's state; if the caller left them 0,
        // changed(showVertical) fills in 4 when the value differs and 2 when it is the same.
        // Masking with 11 leaves 2 only for an unchanged value with bit 0 clear, e.g. changed=0
        // and the same value gives 2, so the body is skipped when the composer allows it.
        if ((((changed & 14) == 0 ? (composerImpl.changed(showVertical) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // When false, no node is emitted, but the restart group is still closed and a restart
            // scope registered below, so a later true value can still recompose.
            if (showVertical) {
                Modifier modifier = androidx.activity.r_2.v(u.x1_2.g(Modifier.Companion), 0.0F, 60, 0.0F, 0.0F, 13);
                Arrangement.HorizontalOrVertical arrangement = u.f_2.e;
                composerImpl.startReplaceableGroup(693286680);
                // The row's measure policy is built from the arrangement u.f_2.e and r0.a_2.a_3.i.
                MeasurePolicy rowMeasurePolicy = u.q1_2.a(arrangement, r0.a_2.a_3.i, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here so they can be stored on the layout node created below.
                Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
                Function0 nodeConstructor = l1.g_2.a_2.b_4;
                androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(modifier);
                if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    f.b_2.o();
                    throw null;
                }
                composerImpl.startReusableNode();
                // On first composition a new node is created with nodeConstructor; on
                // recomposition the node already at this position is reused instead.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.disableReusing();
                // Measure policy, density and layout direction are each handed to f.d_2.B together
                // with a different l1.g_2.a_2 member; every layout block in this package uses the
                // same order.
                f.d_2.B(composerImpl, rowMeasurePolicy, l1.g_2.a_2.e_4);
                f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
                f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
                androidx.activity.f_2.b(0, materializer, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
                v2_2.b(null, d0.v_2.h((Colors) composerImpl.consume(d0.w_2.a_5)), 0.0F, 0L, 0, composerImpl, 0, 29);
                d0.a_2.b(composerImpl, false, true, false, false);
            }
        }

        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // and then no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures showVertical and changed so that recomposition reruns showDivider with the
            // same argument.
            final class ShowDividerRestart extends qh.l_2 implements ph.p_2 {
                public ShowDividerRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    // Bit 0 is set on the original changed value and the result of
                    // androidx.activity.s_2.j becomes the new changed value.
                    int restartChanged = androidx.activity.s_2.j(changed | 1);
                    ConditionalDivider.showDivider(showVertical, restartComposer, restartChanged);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new ShowDividerRestart());
        }
    }
}
