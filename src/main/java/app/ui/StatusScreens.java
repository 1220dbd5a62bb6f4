/*
 * Composables for full-screen status states built from one shared pattern: open a restart group,
 * build dirty bits from changed and defaultMask, skip if every input is unchanged, otherwise emit
 * the UI, then register a restart lambda that calls the same function with the captured arguments.
 * The dialog variants hand h2.c_2.a a fixed action object, properties from
 * bridges.ComposeJvm.dialogProperties(23) and a content lambda made with n0.b_2.b. ErrorScreen's
 * content, TextBlockContent, draws LoadingScreen's backdrop and then the message;
 * PercentageProgressDefault's content calls PercentageProgress with the colour already resolved.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import d0.i6_2;
import d0.v2_2;

import g0.c0_2$b;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class StatusScreens {
    /**
     * Shows msg in a dialog from h2.c_2.a, given MessageDismissAction.INSTANCE and a
     * TitleTextLambda built from msg and dirty.
     */
    public static final void MessageScreen(int changed, androidx.compose.runtime.Composer composer, String msg) {
        qh.k_2.g(msg, "msg");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-277145921);
        int dirty;
        // Only msg is tracked, in bits 1–3: when the caller left them 0, changed(msg) fills in 4
        // if it differs and 2 if it is the same.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(msg) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the inputs are unchanged
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            h2.c_2.a(MessageDismissAction.INSTANCE, bridges.ComposeJvm.dialogProperties(23), n0.b_2.b(composerImpl, -52260472, new TitleTextLambda(msg, dirty)), composerImpl, 438, 0);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart gets the caller's changed, not dirty, so the msg bits are worked out
            // again on recomposition.
            scope.updateScope(new TextLambda(msg, changed));
        }
    }

    /** The dimmed backdrop that MessageScreen draws its text on: LoadingScreen's, without the spinner. */
    public static final void MessageHeader(androidx.compose.runtime.Composer composer, int changed) {
        StatusScreensCalls.MessageBackdrop(composer, changed);
    }

    /**
     * Fills its area with a box whose background is w0.r0_2.e combined with 0.5F through
     * w0.r0_2.b, and draws one v2_2.b element coloured with R.color.primary.
     */
    public static final void LoadingScreen(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(24723095);
        // There are no parameters, so only changed == 0 can skip; any set bit, such as bit 0 on a
        // restart, forces the body to run.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            Modifier backgroundModifier = androidx.activity.s_2.c(u.x1_2.f(Modifier.Companion), w0.r0_2.b(w0.r0_2.e, 0.5F));
            // Both group keys, r0.a_2.a_3.e and false go into d0.z1_2.a, which gives the box
            // measure policy used for the node.
            MeasurePolicy boxMeasurePolicy = d0.z1_2.a(composerImpl, 733328855, r0.a_2.a_3.e, false, composerImpl, -1323940314);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
            Function0 nodeConstructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(backgroundModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created; on recomposition the existing one at this
            // position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            f.d_2.B(composerImpl, boxMeasurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, materializer, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // The colour resource is read through o1.b_2.a with the composer.
            v2_2.b(null, o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl), 0.0F, 0L, 0, composerImpl, 0, 29);
            d0.a_2.b(composerImpl, false, true, false, false);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when the scope is invalidated
            final class LoadingScreenRestart extends qh.l_2 implements ph.p_2 {
                public LoadingScreenRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    StatusScreens.LoadingScreen(restartComposer, androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new LoadingScreenRestart());
        }
    }

    /**
     * Same dirty and skip rules as MessageScreen; the dialog gets CloseAction.INSTANCE, whose G
     * only returns dh.q_2.a, and TextBlockContent for its body.
     */
    public static final void ErrorScreen(int changed, androidx.compose.runtime.Composer composer, String msg) {
        qh.k_2.g(msg, "msg");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-392714720);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(msg) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // TextBlockContent gets dirty, and uses dirty & 14 when drawing msg, so the message's
            // changed bits reach the text call.
            h2.c_2.a(CloseAction.INSTANCE, bridges.ComposeJvm.dialogProperties(23), n0.b_2.b(composerImpl, -1442758871, new TextBlockContent(msg, dirty)), composerImpl, 438, 0);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // StatusMessageContent is the restart lambda; it is given the caller's changed value
            // rather than dirty.
            scope.updateScope(new StatusMessageContent(msg, changed));
        }
    }

    /**
     * Shows PercentageProgress in a dialog from h2.c_2.a with NoOpAction.INSTANCE. percent uses
     * bits 1–3 and backgroundColor bits 4–6.
     */
    public static final void PercentageProgressDefault(int percent, long backgroundColor, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1159422258);
        int dirty;
        // Bit 0 of defaultMask only sets percent's slot to 6; percent's value itself is used as
        // passed.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(percent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int colorDefaulted = defaultMask & 2;
        if (colorDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        // Example: same percent (2) and same colour (16) give 18, so the body can be skipped; a
        // new percent gives 4 | 16 = 20, and 20 & 91 = 16, so it runs.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default colour is applied only when the body runs; on a skip backgroundColor
            // stays as passed, and the restart lambda captures it with defaultMask so the default
            // is applied again then.
            if (colorDefaulted != 0) {
                backgroundColor = w0.r0_2.b(w0.r0_2.e, 0.5F);
            }
            c0_2$b composerMarker = g0.c0_2.a_5;
            // dirty and backgroundColor are assigned more than once above, so unchanging copies
            // are needed for the local class to capture them.
            int contentDirty = dirty;
            long contentColor = backgroundColor;
            final class PercentageProgressContent extends qh.l_2 implements ph.p_2 {
                public PercentageProgressContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) o;
                    // The content lambda checks its own changed value: bits & 11 equal to 2 with a
                    // skipping composer means the dialog recomposed with nothing new for it.
                    if ((((Number) o2).intValue() & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        c0_2$b contentMarker = g0.c0_2.a_5;
                        // Passes on only the percent (14) and colour (112) bits of the outer
                        // dirty, and defaultMask 0 because the colour is already resolved.
                        StatusScreens.PercentageProgress(percent, contentColor, contentComposer, contentDirty & 14 | contentDirty & 112, 0);
                    }
                    return dh.q_2.a;
                }
            }
            // NoOpAction.INSTANCE takes the place that CloseAction.INSTANCE has in ErrorScreen.
            h2.c_2.a(NoOpAction.INSTANCE, bridges.ComposeJvm.dialogProperties(23), n0.b_2.b(composerImpl, -2063408567, new PercentageProgressContent()), composerImpl, 438, 0);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Copy of the possibly reassigned colour so the restart class can capture it.
            long restartColor = backgroundColor;
            final class PercentageProgressDefaultRestart extends qh.l_2 implements ph.p_2 {
                public PercentageProgressDefaultRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    StatusScreens.PercentageProgressDefault(percent, restartColor, restartComposer, androidx.activity.s_2.j(changed | 1), defaultMask);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new PercentageProgressDefaultRestart());
        }
    }

    /**
     * Draws a box filled with backgroundColor holding a v2_2.a indicator at percent / 100 and a
     * text label of percent followed by "%". Dirty and default rules match
     * PercentageProgressDefault.
     */
    public static final void PercentageProgress(int percent, long backgroundColor, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1027822922);
        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(percent) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int colorDefaulted = defaultMask & 2;
        if (colorDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (colorDefaulted != 0) {
                backgroundColor = w0.r0_2.b(w0.r0_2.e, 0.5F);
            }
            c0_2$b composerMarker = g0.c0_2.a_5;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same Modifier.Companion is also reused below for the indicator's modifier.
            Modifier backgroundModifier = androidx.activity.s_2.c(u.x1_2.f(modifierCompanion), backgroundColor);
            MeasurePolicy boxMeasurePolicy = d0.z1_2.a(composerImpl, 733328855, r0.a_2.a_3.e, false, composerImpl, -1323940314);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
            Function0 nodeConstructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(backgroundModifier);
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
            f.d_2.B(composerImpl, boxMeasurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, materializer, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // maxPercent is a float, so percent / maxPercent is float division: 45 gives 0.45F,
            // where int division would give 0 for every value under 100. Values outside 0–100 pass
            // through as they are, e.g. 150 gives 1.5F.
            float maxPercent = 100;
            // maxPercent is also the second argument to u.x1_2.j for the indicator's modifier, and
            // R.color.primary is its colour.
            v2_2.a(percent / maxPercent, u.x1_2.j(modifierCompanion, maxPercent), o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl), 8, 0L, 0,
                    composerImpl, 3120, 48);
            // The label is the int followed by "%", e.g. 45 becomes "45%", with font size
            // f.c_2.w(18), bridges.ComposeJvm.textAlign(3) and a style coloured with
            // R.color.primary.
            i6_2.b(percent + "%", null, 0L, f.c_2.w(18), null, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 0, false, 0, 0, null,
                    r1.z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl), 0L, null, null, null, 0L, null,
                    null, 0L, 4194302), composerImpl, 3072, 0, 65014);
            d0.a_2.b(composerImpl, false, true, false, false);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Copy of the possibly reassigned colour so the restart class can capture it.
            long restartColor = backgroundColor;
            final class PercentageProgressRestart extends qh.l_2 implements ph.p_2 {
                public PercentageProgressRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    StatusScreens.PercentageProgress(percent, restartColor, restartComposer, androidx.activity.s_2.j(changed | 1), defaultMask);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new PercentageProgressRestart());
        }
    }
}
