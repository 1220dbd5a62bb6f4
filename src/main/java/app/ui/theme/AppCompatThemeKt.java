/*
 * Builds a Compose Material theme from attribute values of the current Android context's theme,
 * then runs the given content inside it. On each composition that is not skipped, it reads one
 * styled-attribute array. It requires index 9 to be set and starts from a base palette chosen by
 * the boolean at index 8. It then overlays colors read from other indexes, picks a font from index
 * 7 or else index 2, and recycles the array. Colors, typography and content are then handed to
 * h2_2.a. When a restart scope exists, a lambda is registered that reruns the function with the
 * same arguments.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;

import androidx.activity.s_2;
import androidx.compose.ui.platform.s0_2;

import app.shared.g3_2;
import app.shared.j2_2;

import d0.h2_2;
import androidx.compose.material.Typography;
import d0.l6_2;
import androidx.compose.material.Colors;
import d0.w_2;

import dh.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import ph.p_2;

import qh.k_2;
import qh.l_2;

import w0.r0_2;

public final class AppCompatThemeKt {
    static {
        long primaryLight = ThemeColors.primaryLight;
        long primaryDark = ThemeColors.primaryDark;
        long accentColor = ThemeColors.accentColor;
        w_2.c(primaryLight, primaryDark, accentColor, 4088);
        w_2.d(ThemeColors.primaryColor, primaryDark, accentColor, 4088);
    }

    // Builds the Material theme from the host context's AppCompat theme attributes.
    public static final void createAppCompatTheme(boolean darkTheme, final kotlin.jvm.functions.Function2<? super Composer, ? super Integer, q_2> content, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        k_2.g(content, "content");
        Composer restartComposer = composer.startRestartGroup(766664220);
        // When bit 2 of defaults is set, content's three-bit slot 0x70 is filled with 0x30 and no
        // instance comparison is made. Otherwise, if the caller left that slot empty,
        // changedInstance picks 32 (changed) or 16 (same).
        if ((defaults & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (restartComposer.changedInstance(content) ? 32 : 16) | changed;
        }
        // Mask 0x51 tests bit 0, bit 4 and bit 6 together, and only the value 16 lets a skipping
        // composer jump past the body. darkTheme's slot 0xe is outside the mask.
        if ((dirty & 0x51) == 16 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a rerun with bit 0 set and valid defaults, the defaults group is skipped so
            // stored defaults stay. darkTheme's bits 0xe are cleared because its value did not
            // come from the caller.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // Default: follow the system night mode.
                darkTheme = (((Configuration) restartComposer.consume(s0_2.a_5)).uiMode & 0x30) == 32;
                dirty &= ~0xe;
            }
            restartComposer.endDefaults();
            Context context = (Context) restartComposer.consume(s0_2.b_4);
            k_2.g(context, "<this>");
            TypedArray array = context.obtainStyledAttributes(g3_2.t);
            k_2.f(array, "obtainStyledAttributes(R\u2026pCompatThemeAdapterTheme)");
            // Every later read indexes this array, and a missing value at index 9 stops
            // composition with IllegalArgumentException before any color is read.
            if (!array.hasValue(9)) {
                throw new IllegalArgumentException("createAppCompatTheme requires the host context's theme to extend Theme.AppCompat"
                        .toString());
            }
            // With index 8 unset, the default true selects the w_2.d branch. The surface below
            // comes from whichever palette is picked here, not from an attribute.
            Colors baseColors = array.getBoolean(8, true) ? w_2.d(0L, 0L, 0L, 4095) : w_2.c(0L, 0L, 0L, 4095);
            long primary = h6.b_2.b(array, 5);
            long primaryVariant = h6.b_2.b(array, 6);
            // Each content color is derived by j2_2.c from the color it sits on, so changing one
            // attribute also changes its partner.
            long onPrimary = j2_2.c(primary);
            long secondary = h6.b_2.b(array, 3);
            long onSecondary = j2_2.c(secondary);
            long textColor = h6.b_2.b(array, 1);
            long unspecified = r0_2.i;
            // Only a specified text color goes through r0_2.b with 1.0F. An unspecified one stays
            // r0_2.i, making both checks below fail so the j2_2.c fallbacks are used.
            if (!r0_2.c(textColor, unspecified)) {
                textColor = r0_2.b(textColor, 1.0F);
            }
            // The text color is used on a surface only if its contrast is high enough.
            long surface = bridges.ComposeJvm.colorsSurface(baseColors);
            // Example: a j2_2.b ratio of 3.0 against the surface is below 4.5, so onSurface
            // becomes j2_2.c(surface). The background test is separate, so the two results may
            // differ.
            long onSurface = !r0_2.c(textColor, unspecified) && j2_2.b(surface, textColor) >= 4.5 ? textColor : j2_2.c(surface);
            long background = h6.b_2.b(array, 0);
            long onBackground = !r0_2.c(textColor, unspecified) && j2_2.b(background, textColor) >= 4.5 ? textColor : j2_2.c(background);
            long error = h6.b_2.b(array, 4);
            long onError = j2_2.c(error);
            // secondary is passed twice, so one attribute fills both of those slots.
            Colors themeColors = d0.v_2.a(baseColors, primary, primaryVariant, secondary, secondary, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, 4096);
            // Index 2 is read only when index 7 yields null.
            h6.a_2 fontFamilyWithWeight = h6.b_2.c(array, 7);
            if (fontFamilyWithWeight == null) {
                fontFamilyWithWeight = h6.b_2.c(array, 2);
            }
            Typography typography;
            if (fontFamilyWithWeight != null) {
                typography = bridges.ComposeJvm.typography(fontFamilyWithWeight.a);
            } else {
                typography = null;
            }
            // Recycled after the last attribute read; the array is not touched below.
            array.recycle();
            restartComposer.startReplaceableGroup(-1114194272);
            // Keeps every themed color except the third argument, which comes from the
            // primaryVariant color resource and so overrides the value read from index 6.
            Colors colors = d0.v_2.a(themeColors, 0L, o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primaryVariant, restartComposer), 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 8189);
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1114194154);
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1114194101);
            // With no font at either index, the Typography already provided by an enclosing
            // composition is reused.
            Typography themeTypography = typography == null ? (Typography) restartComposer.consume(l6_2.a_5) : typography;
            restartComposer.endReplaceableGroup();
            // content is the fourth parameter here, so its dirty bits move from 0x70 to 0x70 << 6
            // = 0x1c00, and all other bits are masked off.
            h2_2.a(colors, themeTypography, null, content, restartComposer, dirty << 6 & 0x1c00, 4);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final boolean finalDarkTheme = darkTheme;
            // Recomposes this theme with the same arguments.
            final class RecomposeLambda extends l_2 implements p_2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    // Bit 0 is set on the original changed before it goes through s_2.j.
                    int updatedChanged = s_2.j(changed | 1);
                    AppCompatThemeKt.createAppCompatTheme(finalDarkTheme, content, nextComposer, updatedChanged, defaults);
                    return q_2.a;
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
