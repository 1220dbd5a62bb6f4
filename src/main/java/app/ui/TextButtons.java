/*
 * Composable text button: it computes change bits for onClick, text and textStyle, resolves a
 * default style from the theme when the defaults mask asks for it, then renders the text through
 * i6_2.b with a modifier built from onClick and two dimension resources. A RecomposeBlock
 * registered at the end replays the call with the resolved style.
 */
package app.ui;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;

import g0.c0_2$b;

import app.ui.theme.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextButtons {

    public static final void TextButton(final kotlin.jvm.functions.Function0<kotlin.Unit> onClick, final String text,
            final TextStyle textStyle, androidx.compose.runtime.Composer $composer, final int $changed, final int defaults) {
        qh.k_2.g(onClick, "onClick");
        qh.k_2.g(text, "text");
        final androidx.compose.runtime.Composer composeDsl = $composer.startRestartGroup(-1641381504);
        int $dirty = $changed;
        // A set defaults bit marks that argument as omitted, so onClick and text then get fixed
        // bits, 6 and 0x30, without asking the composer.
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((0xe & $changed) == 0) {
            $dirty |= (composeDsl.changedInstance(onClick) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            $dirty |= 0x30;
        } else if ((0x70 & $changed) == 0) {
            boolean textChanged = composeDsl.changed(text);
            $dirty |= (textChanged ? 32 : 16);
        }
        TextStyle style = textStyle;
        // An omitted style counts as unchanged, 128, because it is recomputed from the theme in
        // the defaults block.
        if ((0x380 & $changed) == 0) {
            if ((defaults & 4) == 0) {
                boolean styleChanged = composeDsl.changed(textStyle);
                $dirty |= (styleChanged ? 256 : 128);
            } else {
                $dirty |= 128;
            }
        }

        // 0x2db is 731; all three unchanged gives 2 | 16 | 128 = 146, so a changed text setting 32
        // instead forces a full run.
        if (($dirty & 0x2db) == 146 && composeDsl.getSkipping()) {
            composeDsl.skipToGroupEnd();
        } else {
            composeDsl.startDefaults();
            // On a restart with bit 0 set and valid defaults, the defaults block is skipped and
            // the style passed in, which is the resolved finalStyle from the previous run, is
            // kept.
            if (($changed & 1) != 0 && !composeDsl.getDefaultsInvalid()) {
                composeDsl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // Falls back to the theme's text style when none was passed.
                c0_2$b key = g0.c0_2.a_5;
                style = TypographyKt.bodyStyle((Typography) composeDsl.consume(l6_2.a_5), composeDsl);
                // Clearing 0x380 drops the style's change bits, so the resolved style is passed on
                // below with zero bits.
                $dirty &= ~0x380;
            }

            composeDsl.endDefaults();
            c0_2$b key2 = g0.c0_2.a_5;
            // ($dirty >> 3) & 0xe moves text's bits into the first slot, and ($dirty << 12) &
            // 0x380000 moves the style bits into their slot in the second flags word.
            i6_2.b(text,
                    androidx.activity.r_2.s(r.v_2.d(((u.x1_2) null).g(Modifier.Companion), onClick),
                            androidx.activity.s_2.f(R.dimen.space_28, composeDsl),
                            androidx.activity.s_2.f(R.dimen.space_21, composeDsl)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composeDsl, ($dirty >> 3) & 0xe, ($dirty << 12) & 0x380000, 65532);
        }
        final int $changed1 = $changed;
        final TextStyle finalStyle = style;

        // Re-runs this composable with the resolved style when its scope is recomposed.
        class RecomposeBlock extends qh.l_2 implements ph.p_2 {
            RecomposeBlock() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                androidx.compose.runtime.Composer recomposer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                TextButtons.TextButton(onClick, text, finalStyle, recomposer,
                        androidx.activity.s_2.j($changed1 | 1), defaults);
                return dh.q_2.a;
            }
        }
        androidx.compose.runtime.ScopeUpdateScope block = composeDsl.endRestartGroup();
        if (block != null) {
            block.updateScope(new RecomposeBlock());
        }
    }
}
