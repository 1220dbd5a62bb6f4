/*
 * Jetpack Compose function that draws a column filling its modifier, with a logo, a fixed-width
 * element in the primary colour, and the given message in a 12 sp text style, separated by
 * vertical spacers sized from dimension resources. It keeps the Compose calling convention: a
 * dirty bit set built from changed and defaults decides whether the body can be skipped. After the
 * body, a restart scope is registered so the runtime can call MessageScreen again with the same
 * message and modifier.
 */
package app.connectwifi;

import androidx.compose.ui.platform.ViewConfiguration;

import d0.i6_2;
import d0.v2_2;

import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import u.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class MessageScreenKt {
    public static final void MessageScreen(final String message, Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(message, "message");
        // The restart group opened here is closed by endRestartGroup below; every path must reach
        // that call.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(477634386);
        // Bits 1–3 of dirty describe message: 6 when the defaults bit is set, otherwise 4 if the
        // composer reports it changed and 2 if not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means the caller omitted the modifier; Modifier.Companion then
        // replaces it inside the body.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        // Bits 4–6 of dirty describe the modifier: 0x30 for an omitted one, 32 if changed, 16 if
        // unchanged.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x5b keeps the bits for "unchanged" (2 and 16) and rejects others; e.g. both unchanged
        // gives 2|16 = 18 and the body is skipped, while a changed message gives 4|16 = 20, 20 &
        // 0x5b = 16, and the body runs.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            c0_2$b composerMarker = g0.c0_2.a_5;
            Modifier columnModifier = androidx.activity.s_2.c(x1_2.f(actualModifier), w0.r0_2.e);
            Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.m;
            // Opens the column's replaceable group; the nested groups opened from here are closed
            // together by the d0.a_2.b call at the end.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ((u.t_2) null).a(((u.f_2) null).c, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(androidx.compose.ui.platform.o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda skippableUpdate = j1.u_2.a(columnModifier);
            // If the composer's applier fails this type check, f.b_2.o() runs and the method
            // throws instead of emitting a node.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new layout node is built with nodeFactory; otherwise the existing
            // node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            // Sets the measure policy, density and layout direction on the node before the child
            // content is applied.
            f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, skippableUpdate, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // Spacers and content run in a fixed vertical order: 60 spacer, logo, 99 spacer,
            // element 150 wide, 30 spacer, message.
            f.h_2.d(x1_2.h(emptyModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_60, composerImpl)), composerImpl, 0);
            components.LogoKt.Logo(null, composerImpl, 0, 1);
            f.h_2.d(x1_2.h(emptyModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_99, composerImpl)), composerImpl, 0);
            v2_2.b(x1_2.j(emptyModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_150, composerImpl)),
                    o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl), 0.0F, 0L, 0, composerImpl, 0, 28);
            f.h_2.d(x1_2.h(emptyModifier, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_30, composerImpl)), composerImpl, 0);
            // dirty & 0xe forwards only the message's change bits, so the text can skip when the
            // message is unchanged.
            i6_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    r1.z_2.create(w0.t0_2.c(4285830831L), f.c_2.w(12), w1.a0_2.F, null, null, 0L, null, null, 0L, 4194296),
                    composerImpl, dirty & 0xe, 1572864, 65534);
            d0.a_2.b(composerImpl, false, true, false, false);
        }
        // A null scope means there is nothing to register for recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = actualModifier;
            // Re-invokes this composable when the scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the original changed flags with bit 1 set, run through
                    // androidx.activity.s_2.j; the changedArg it receives is read but not used.
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    MessageScreenKt.MessageScreen(message, finalModifier, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
