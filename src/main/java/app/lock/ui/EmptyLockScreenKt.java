/*
 * Emits one Compose layout node built from the given modifier. Its content requests the logo_jump
 * drawable through Coil, passes a modifier made from space_57 to f.h_2.d, and hands the
 * add_lock_no_locks string to i6_2.b. The text style takes its colour from the theme Colors and
 * its size from 18. The function uses a restart group. The body is skipped when the modifier is
 * reported unchanged and the composer allows skipping. A RestartBlock is registered so the scope
 * can re-run with the same arguments.
 */
package app.lock.ui;

import android.content.Context;
import android.os.Build;

import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;
import androidx.compose.ui.platform.s0_2;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;
import androidx.compose.material.Colors;
import d0.w_2;

import kotlin.Unit;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;


import qh.Intrinsics;
import qh.Lambda;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import u.t_2;
import u.x1_2;

import w1.a0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;

public final class EmptyLockScreenKt {
    /**
     * changed holds the caller's per-parameter change bits. Bit 1 of defaults means modifier takes
     * its default. RestartBlock stores both so a re-run sees them again.
     */
    public static final void EmptyLockScreen(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier = modifier;
        Composer composerImpl = composer.startRestartGroup(603992568);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // When the default is used, the caller's modifier is ignored and 6 marks the parameter
            // as static, so it is never compared.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(currentModifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 0xb equals 2 and the composer allows skipping. For
        // example, changed = 0 with an unchanged modifier gives dirty = 2 and skips. With changed
        // = 1 and an unchanged modifier, dirty = 1 | 2 = 3, so the body runs.
        if ((dirty & 0xb) != 2 || !composerImpl.getSkipping()) {
            Modifier companion = Modifier.Companion;
            if (defaultModifier != 0) {
                currentModifier = companion;
            }
            c0_2$b marker = c0_2.a_5;
            Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.m;
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = t_2.a(((u.f_2) null).c, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda content = u_2.a(currentModifier);
            // Every possible dirty value gives the same result here. For example, dirty & 0xe = 4
            // gives 0x184 << 3 = 0xC20, then & 0x70 = 0x20, then << 9 = 0x4000, and & 0x1c00
            // leaves 0. OR-ing 6 makes contentFlags 6, so the content lambda below receives 6 >> 3
            // & 0x70 = 0.
            int contentFlags = ((dirty & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created from nodeFactory. On later passes the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            content.invoke(f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, Integer.valueOf(contentFlags >> 3 & 0x70));
            composerImpl.startReplaceableGroup(2058660585);
            // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from API 28.
            // Older versions use Coil's GifDecoder. The builder takes its Context from the
            // composition.
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) composerImpl.consume(s0_2.b_4));
            requestBuilder.decoderFactory(Build.VERSION.SDK_INT >= 28 ? new coil.decode.ImageDecoderDecoder.Factory() : new coil.decode.GifDecoder.Factory());
            requestBuilder.data(R.drawable.logo_jump);
            p5.n_2.a(requestBuilder.build(), "logo", x1_2.j(companion, s_2.f(R.dimen.space_180, composerImpl)), null, null, null, null, 0.0F, null, 0, composerImpl, 56, 1016);
            f.h_2.d(x1_2.h(companion, s_2.f(R.dimen.space_57, composerImpl)), composerImpl, 0);
            String text = f.b_2.t(R.string.add_lock_no_locks, composerImpl);
            Typography typography = (Typography) composerImpl.consume(l6_2.a_5);
            Intrinsics.checkNotNullParameter(typography, "<this>");
            composerImpl.startReplaceableGroup(-6199211);
            Colors colors = (Colors) composerImpl.consume(w_2.a_5);
            long color = d0.v_2.h(colors);
            FontWeight fontWeight = a0_2.F;
            long fontSize = f.c_2.w(18);
            TextStyle textStyle = z_2.create(color, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
            composerImpl.endReplaceableGroup();
            i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65534);
            d0.a_2.b(composerImpl, false, true, false, false);
        } else {
            // When skipping, the output from the previous composition is kept.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing needs a restart. Otherwise RestartBlock receives the resolved
        // modifier plus the original changed and defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(currentModifier, changed, defaults));
        }
    }

    // Re-runs EmptyLockScreen when its recompose scope is invalidated.
    public static final class RestartBlock extends Lambda implements Function2 {
        final Modifier modifier;
        final int changed;
        final int defaults;

        RestartBlock(Modifier modifier, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object composer, Object changedArg) {
            // The low bit is OR'd into changed before s_2.j. defaults is forwarded as stored, so a
            // default modifier is resolved the same way again.
            EmptyLockScreenKt.EmptyLockScreen(this.modifier, (androidx.compose.runtime.Composer) composer, s_2.j(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
        }
    }
}
