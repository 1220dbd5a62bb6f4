package account.flow;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import d0.i6_2;

import androidx.compose.runtime.ScopeUpdateScope;

import u.q1_2;
import u.x1_2;

import w0.r0_2;
import w0.s0_2;
import w0.t0_2;

import com.vellemex.ikeyconnect.v3.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Composables for the password-tip warning banner and its preview.
 */
public final class WarningBannerKt {
    public static final void WarningBanner(final long height, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-971689249);
        // Skip check. With changed = 0 and j(height) false, the value is 2, which skips when s()
        // is true. If j returns true, the value is 4; if bit 0 is set, the value is 3. Neither
        // equals 2 under mask 0xb, so the banner composes.
        if ((((changed & 0xe) == 0 ? (restartComposer.changed(height) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object traceMarker = g0.c0_2.a_5;
            // Placed 20 below the given position.
            h2.h_2.b(r0.a_2.a_3.a, f.h_2.c((int) v0.c_2.d(height), (int) v0.c_2.e(height) + 20), null, null,
                    ContentComposables.zeroStateContent, restartComposer, 24582, 12);
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When Y returns null, no restart lambda is installed.
        if (scope != null) {
            // Re-invokes this composable when its scope restarts.
            final class RestartWarningBanner extends qh.l_2 implements ph.p_2 {
                public RestartWarningBanner() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartedComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // height and changed are captured from the first call. Bit 0 is added before
                    // the value goes through androidx.activity.s_2.j.
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    WarningBannerKt.WarningBanner(height, restartedComposer, updatedChanged);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartWarningBanner());
        }
    }

    public static final void WarningBannerPreview(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(786857367);
        // The preview takes no arguments, so only changed == 0 allows skipping.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object traceMarker = g0.c0_2.a_5;

            Modifier.Companion modifier = Modifier.Companion;
            Modifier widthModifier = x1_2.m(modifier, androidx.activity.s_2.f(R.dimen.space_286, restartComposer));
            long background = r0_2.e;
            // The background and the border use the same radius, so their corners match.
            float radius = 4;
            Modifier finalModifier = androidx.activity.r_2.r(r.r_2.a(
                    androidx.activity.s_2.b(widthModifier, background, a0.g_2.a(radius)),
                    f.h_2.a(1, o1.b_2.a(R.color.primaryVariant, restartComposer)), a0.g_2.a(radius)), 10);

            // Row layout holding the icon, a spacer and the tip text.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = q1_2.a(u.f_2.a, r0.a_2.a_3.i, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) restartComposer.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(finalModifier);
            // If f.b_2.o() returns, the throw null raises NullPointerException, so composition
            // never continues on another composer type.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            restartComposer.startReusableNode();
            // Exactly one of H(nodeFactory) or A() runs before the property writes below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            // The measure policy, density and layout direction are written in this order once the
            // node exists.
            f.d_2.B(restartComposer, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(restartComposer, density, l1.g_2.a_2.d_4);
            f.d_2.B(restartComposer, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, materializer,
                    f6.a_2.a(restartComposer, viewConfiguration, l1.g_2.a_2.g, restartComposer), restartComposer,
                    2058660585);

            androidx.compose.ui.graphics.painter.Painter painter = o1.d_2.a(R.drawable.ic_warning, restartComposer);
            long iconColor = o1.b_2.a(R.color.warning_hint_icon, restartComposer);
            // From API 29 the filter comes from w0.i0_2.a.a. Older versions build a
            // PorterDuffColorFilter from the same color and mode value 5.
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(iconColor, 5)
                    : new PorterDuffColorFilter(t0_2.g(iconColor), w0.x_2.b(5));
            s0_2 colorFilter = new s0_2(filter);
            r.q1_2.a(painter, "warning", x1_2.j(modifier, 14), null, null, 0.0F, colorFilter, restartComposer, 440,
                    56);

            f.h_2.d(x1_2.m(modifier, 7), restartComposer, 6);
            i6_2.b(f.b_2.t(R.string.account_password_tips, restartComposer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    r1.z_2.create(o1.b_2.a(R.color.warning_hint_info, restartComposer), f.c_2.w(10), null,
                            null, null, 0L, null, null, 0L, 4194300), restartComposer, 0, 0, 65534);
            // This call follows the last of the three row children. New row content must go before
            // it.
            d0.a_2.b(restartComposer, false, true, false, false);
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // PreviewWrapper receives the original changed value for restarts.
            scope.updateScope(new PreviewWrapper(changed));
        }
    }
}
