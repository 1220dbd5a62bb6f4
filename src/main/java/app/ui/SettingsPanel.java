/*
 * Row layout composable that pads the given modifier using the space_60 and space_29 dimension
 * resources, lines its children up with r0.a_2.a_3.j, and runs the caller's content lambda inside
 * the row with u.t1_2.a as its RowScope. SwitchSettingItem.ToggleRow calls it with a null modifier
 * and defaultMask 1, so the modifier falls back to Modifier.Companion there. The flow is: work out
 * dirty bits from changed and defaultMask, skip when both inputs are unchanged, otherwise build
 * the row node and close its groups, then register a restart lambda that calls ContentPanel again.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import g0.c0_2$b;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.RowScope;

public final class SettingsPanel {
    /**
     * Bit 0 of defaultMask replaces modifier with Modifier.Companion, and bit 1 marks content as given.
     * modifier owns slot 14 and is compared with I; content owns slot 112 and is compared with l.
     */
    public static final void ContentPanel(Modifier modifier, kotlin.jvm.functions.Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, dh.q_2> content, androidx.compose.runtime.Composer composer,
            int changed, int defaultMask) {
        qh.k_2.g(content, "content");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(137233189);
        // Kept in a local because it is read twice: for the dirty bits and again to substitute
        // Modifier.Companion in the body.
        int modifierDefaulted = defaultMask & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets 6 in bits 1–3; 6 masked with 11 leaves 2, so it counts as
            // unchanged in the skip test below.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // content is compared by instance identity, so a new lambda object gives 32 and forces
            // the body to run, while the same object gives 16.
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // 91 keeps bit 0 and the low two bits of both slots, and 18 is 2 + 16, both unchanged.
        // Example: defaultMask 1 and the same content give dirty 6 | 16 = 22, and 22 & 91 = 18, so
        // the body is skipped if the composer allows it.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                // The default is applied only when the body runs; after a skip modifier keeps its
                // passed value, and defaultMask is handed to the restart so the default is applied
                // again then.
                modifier = Modifier.Companion;
            }
            c0_2$b composerMarker = g0.c0_2.a_5;
            // Both dimension resources are resolved through androidx.activity.s_2.f with the
            // composer before being chained onto the modifier.
            Modifier paddedModifier = androidx.activity.r_2.t(u.x1_2
                    .g(u.x1_2.h(modifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_60, composerImpl))),
                    androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0F, 2);
            Alignment.Vertical alignment = r0.a_2.a_3.j;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = u.q1_2.a(u.f_2.a, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
            Function0 nodeConstructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(paddedModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            f.d_2.B(composerImpl, rowMeasurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, materializer, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // content gets u.t1_2.a as its scope; its changed value keeps content's own bits
            // (dirty & 112) and puts 6 in bits 1–3.
            content.invoke(u.t1_2.a, composerImpl, dirty & 112 | 6);
            // These ends close, innermost first, what was opened above; the composer needs them to
            // stay balanced with the starts, so none can be dropped or moved.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // modifier may have been reassigned above, so a separate final copy is needed for the
            // local class to capture it.
            Modifier restartModifier = modifier;
            final class ContentPanelRestart extends qh.l_2 implements ph.p_2 {
                public ContentPanelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o1;
                    // Restarts with the caller's changed value plus bit 0, not with dirty, so the
                    // dirty bits are worked out again.
                    int restartChanged = androidx.activity.s_2.j(changed | 1);
                    SettingsPanel.ContentPanel(restartModifier, content, restartComposer, restartChanged, defaultMask);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new ContentPanelRestart());
        }
    }
}
