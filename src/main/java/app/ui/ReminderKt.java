/*
 * Builds a horizontal row with an info icon and the add_user_code_time_step_reminder string, using
 * the hint_info color and space_32 dimension resources. Reminder records whether its one argument,
 * the modifier, changed. It skips the body when nothing changed, and otherwise creates or reuses
 * the row node and emits its two children. After the restart group closes it registers a callback
 * that calls Reminder again with the same modifier and default flags.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.Colors;

public final class ReminderKt {
    public static final void Reminder(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts from the caller's change flags; the modifier's 3-bit slot sits at bits 1 to
        // 3 (mask 0xe).
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(293480428);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        // A defaulted modifier gets slot value 6, and 6 & 0xb = 2, so the skip test below treats
        // it like an unchanged argument.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // With changed = 0, an unchanged modifier gives dirty 2 and 2 & 0xb = 2, so the body is
        // skipped if the composer allows it; a changed one gives 4 and 4 & 0xb = 0, so the body
        // runs.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // Only a running body swaps in Modifier.Companion; on a skipped pass actualModifier
            // keeps the passed value, and the default bit still reaches the update scope.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            c0_2$b traceKey = g0.c0_2.a_5;
            long hintColor = o1.b_2.a(R.color.hint_info, restartComposer);
            FontWeight fontWeight = w1.a0_2.E;
            long fontSize = f.c_2.w(12);
            // The mask 4194296 has its three lowest bits clear, and this call fills in exactly its
            // three leading arguments; every later one is null or zero.
            TextStyle textStyle = r1.z_2.create(hintColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
            Modifier rowModifier = androidx.activity.r_2.v(((u.x1_2) null).g(actualModifier),
                    androidx.activity.s_2.f(R.dimen.space_32, restartComposer), 0.0F,
                    androidx.activity.s_2.f(R.dimen.space_32, restartComposer), 0.0F, 10);
            Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
            // Row layout holding the info icon and the reminder text
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, verticalAlignment, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) restartComposer.consume(androidx.compose.ui.platform.o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(androidx.compose.ui.platform.o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(androidx.compose.ui.platform.o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda rowContent = j1.u_2.a(rowModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            // On first composition a node is made from nodeFactory; on later passes the existing
            // node is reused, and the f.d_2.B calls below run against it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            f.d_2.B(restartComposer, rowPolicy, l1.g_2.a_2.e_4);
            f.d_2.B(restartComposer, density, l1.g_2.a_2.d_4);
            f.d_2.B(restartComposer, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, rowContent,
                    f6.a_2.a(restartComposer, viewConfiguration, l1.g_2.a_2.g, restartComposer), restartComposer,
                    2058660585);
            // The icon's modifier starts from Modifier.Companion, so the caller's modifier reaches
            // only the row.
            androidx.compose.ui.graphics.painter.Painter icon = o1.d_2.a(R.drawable.ic_textfield_info, restartComposer);
            long tint = d0.v_2.h((Colors) restartComposer.consume(d0.w_2.a_5));
            d0.b2_2.b(icon, null,
                    ((u.x1_2) null)
                    .i(androidx.activity.r_2.v(companion, 0.0F, 0.0F,
                    androidx.activity.s_2.f(R.dimen.space_10, restartComposer), 0.0F, 11),
                    androidx.activity.s_2.f(R.dimen.space_16, restartComposer)), tint, restartComposer, 56, 0);
            i6_2.b(f.b_2.t(R.string.add_user_code_time_step_reminder, restartComposer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 65534);
            d0.a_2.b(restartComposer, false, true, false, false);
        }
        // endRestartGroup returns null when nothing read in this pass can trigger recomposition,
        // and then no callback is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = actualModifier;
            // Re-invokes this composable when the scope is recomposed
            final class ReminderUpdateScope extends qh.l_2 implements ph.p_2 {
                public ReminderUpdateScope() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Uses the original changed value with bit 0 set, passed through s_2.j, not
                    // the arguments given to invoke.
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    int defaultFlags = defaults;
                    // defaults travel unchanged, so a defaulted modifier is replaced by
                    // Modifier.Companion again on every rerun.
                    ReminderKt.Reminder(capturedModifier, nextComposer, updatedChanged, defaultFlags);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new ReminderUpdateScope());
        }
    }
}
