/*
 * Lays out the password-reset success screen in one restartable Compose function, Content, which
 * takes a click callback, an optional modifier, a title, a body text and a button label. It folds
 * the caller's change mask i and default mask i2 into a local mask i3, and skips the body when
 * every argument reads as unchanged. Otherwise it emits a column node holding the title, the body
 * text, the ic_check_circle drawable and a FilledButton wired to the callback. After the group
 * ends it registers a lambda so the same call can be replayed on recomposition.
 */
package account.flow;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.FilledButtonKt;
import app.ui.theme.TypographyKt;

import r.q1_2;

import u.x1_2;

import w0.r0_2;

import qh.Intrinsics;
import qh.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.Colors;

/**
 * Screen shown after the password has been reset successfully.
 */
public final class PasswordResetSuccessScreen
{
    /**
     * i carries three-bit change slots: onClick in bits 1–3, modifier in bits 4–6, title in 7–9,
     * text in 10–12 and buttonText in 13–15. i2 has one default bit per argument, bit 0 for
     * onClick up to bit 4 for buttonText.
     */
    public static final void Content(Function0<kotlin.Unit> function0, Modifier modifier, String str, String str2, String str3, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.g(function0, "onClick");
        Intrinsics.g(str, "title");
        Intrinsics.g(str2, "text");
        Intrinsics.g(str3, "buttonText");
        Composer composerImpl = composer.startRestartGroup(-1505533362);
        // If the caller already filled onClick's slot, i3 keeps those bits; otherwise
        // changedInstance picks 4 for a new instance or 2 for the same one, so 2 means unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
        }
        int i4 = i2 & 2;
        Modifier modifier2;
        // Bit 1 of i2 marks the modifier as defaulted, and i4 keeps that bit so the body can swap
        // in Modifier.Companion. ORing 48 sets bits 4 and 5; only bit 4 lies under the skip mask
        // 46811, so a defaulted modifier reads as the unchanged value 16.
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Each string follows the same pattern: a default bit sets the slot to 384, 3072 or 24576,
        // which reads as unchanged under the skip mask. Otherwise changed() picks the higher value
        // for a new string or the lower one for an equal one, e.g. 256 or 128 for title.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerImpl.changed(str) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= composerImpl.changed(str2) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 57344) == 0) {
            i3 |= composerImpl.changed(str3) ? 16384 : 8192;
        }
        // Skip when no parameter changed since the last composition
        if ((i3 & 46811) == 9362 && composerImpl.getSkipping()) {
            // 9362 is 2+16+128+1024+8192, the unchanged value of each of the five slots. 46811
            // also covers bit 0, so an i3 with bit 0 set never skips.
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // modifier2 is replaced only in this non-skipped branch; when the body is skipped it
            // keeps the caller's value, but i2 still carries the default bit on replay.
            if (i4 != 0) {
                modifier2 = companion;
            }
            c0_2$b marker = g0.c0_2.a_5;
            Modifier padding = androidx.activity.r_2.t(androidx.activity.s_2.c(x1_2.f(modifier2), r0_2.e), 56, 0.0f, 2);
            // The Density, LayoutDirection and ViewConfiguration read just below from composition
            // locals are passed, each with a key from l1.g_2.a_2, to f.d_2.B or f6.a_2.a after the
            // node exists.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(padding);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the first composition the composer is inserting, so a node is created with
            // nodeFactory; on later compositions the existing node is reused through useNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, content, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Between the children come f.h_2.d calls built from the dimension resources space_85,
            // space_15, space_56 and space_56, in that order.
            f.h_2.d(x1_2.h(companion, androidx.activity.s_2.f(R.dimen.space_85, composerImpl)), composerImpl, 0);
            TextStyle titleStyle = TypographyKt.headlineStyle((Typography) composerImpl.consume(l6_2.a_5), composerImpl);
            Alignment.Horizontal column = r0.a_2.a_3.m;
            // i3 >> 6 & 14 moves the title's slot from bits 7–9 to bits 1–3, the first slot for
            // i6_2.b: an unchanged title (128) becomes 2 and a new one (256) becomes 4.
            i6_2.b(str, columnScope.align(companion, column), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, i3 >> 6 & 14, 0, 65532);
            f.h_2.d(x1_2.h(companion, androidx.activity.s_2.f(R.dimen.space_15, composerImpl)), composerImpl, 0);
            long h = d0.v_2.h((Colors) composerImpl.consume(d0.w_2.a_5));
            FontWeight fontWeight = w1.a0_2.E;
            long w = f.c_2.w(14);
            // Unlike the title's headline style, the body style is assembled from a color derived
            // from the Colors composition local, a size built from 14 and the weight w1.a0_2.E.
            TextStyle textStyle = r1.z_2.create(h, w, fontWeight, null, null, 0L, null, null, 0L, 4194296);
            // i3 >> 9 & 14 does the same for text, whose slot starts at bit 10: 1024 becomes 2 and
            // 2048 becomes 4.
            i6_2.b(str2, columnScope.align(companion, column), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, i3 >> 9 & 14, 0, 65532);
            f.h_2.d(x1_2.h(companion, androidx.activity.s_2.f(R.dimen.space_56, composerImpl)), composerImpl, 0);
            q1_2.a(o1.d_2.a(R.drawable.ic_check_circle, composerImpl), "success", columnScope.align(x1_2.j(companion, androidx.activity.s_2.f(R.dimen.space_72, composerImpl)), column), null, null, 0.0f, null, composerImpl, 56, 120);
            f.h_2.d(columnScope.align(x1_2.h(companion, androidx.activity.s_2.f(R.dimen.space_56, composerImpl)), column), composerImpl, 0);
            // The button gets two slots. i3 >> 12 & 14 moves buttonText from bits 13–15 to slot 0,
            // and i3 << 3 & 112 moves onClick from bits 1–3 to slot 1, matching the (str3,
            // function0) order; e.g. onClick 4 becomes 32.
            FilledButtonKt.FilledButton(str3, function0, columnScope.align(companion, column), 0.0f, 0.0f, false, composerImpl, i3 >> 12 & 14 | i3 << 3 & 112, 56);
            d0.a_2.b(composerImpl, false, true, false, false);
        }
        // This registration follows the if-else, so it runs on both the skipped and the rendered
        // path.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This copy exists because modifier2 is reassigned above, and a Java local class may
            // capture only effectively final locals.
            Modifier restartModifier = modifier2;
            // Re-runs this composable when the scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The replay passes the original i, not i3, and the same i2, so defaults and
                    // change bits are worked out again. i | 1 goes through androidx.activity.s_2.j
                    // first.
                    PasswordResetSuccessScreen.Content(function0, restartModifier, str, str2, str3, restartComposer, androidx.activity.s_2.j(i | 1), i2);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
