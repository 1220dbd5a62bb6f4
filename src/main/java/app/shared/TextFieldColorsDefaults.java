/*
 * Builds SwitchColors through bridges.ComposeJvm.switchColors, alongside a shared ValueProvider
 * whose get() returns b() of the qa_2 from ra_2.t.get() as an int. Each bit of $changed, from 1 to
 * 512, tells rememberDefaultColors to fill one of its ten values with a default. A clear bit
 * leaves the three color parameters as passed and the other seven values at zero.
 */
package app.shared;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ra_2;

import g0.c0_2$b;

import java.util.List;
import androidx.compose.material.Colors;
import androidx.compose.material.SwitchColors;

public final class TextFieldColorsDefaults implements ValueProvider {
    public static final TextFieldColorsDefaults INSTANCE = new TextFieldColorsDefaults();

    public static final SwitchColors rememberDefaultColors(long primaryColor, long secondaryColor, long tertiaryColor, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startReplaceableGroup(-1032127534);
        if (($changed & 1) != 0) {
            c0_2$b scope = g0.c0_2.a_5;
            // Bits 1, 8 and 16 replace the given colors with d0.v_2.k, l and g of the Colors read
            // through composer.consume(d0.w_2.a_5).
            primaryColor = d0.v_2.k((Colors) composer.consume(d0.w_2.a_5));
        }
        long primaryVariant;
        if (($changed & 2) != 0) {
            // primaryVariant copies primaryColor after bit 1 may already have replaced it.
            primaryVariant = primaryColor;
        } else {
            primaryVariant = 0L;
        }
        float dimAlpha = 0.0F;
        float fadedAlpha;
        if (($changed & 4) != 0) {
            fadedAlpha = 0.54F;
        } else {
            fadedAlpha = 0.0F;
        }
        if (($changed & 8) != 0) {
            c0_2$b scope = g0.c0_2.a_5;
            secondaryColor = d0.v_2.l((Colors) composer.consume(d0.w_2.a_5));
        }
        if (($changed & 16) != 0) {
            c0_2$b scope = g0.c0_2.a_5;
            tertiaryColor = d0.v_2.g((Colors) composer.consume(d0.w_2.a_5));
        }
        if (($changed & 32) != 0) {
            dimAlpha = 0.38F;
        }
        long compositePrimary;
        if (($changed & 64) != 0) {
            // Bits 64 to 512 each take one base color at AlphaDefaults.alpha and combine it
            // through w0.t0_2.d with d0.v_2.l of the Colors. They read the final primaryColor,
            // primaryVariant, secondaryColor and tertiaryColor, so they must come after bits 1 to
            // 16.
            long faded = w0.r0_2.b(primaryColor, AlphaDefaults.alpha(composer, 6));
            c0_2$b scope = g0.c0_2.a_5;
            compositePrimary = w0.t0_2.d(faded, d0.v_2.l((Colors) composer.consume(d0.w_2.a_5)));
        } else {
            compositePrimary = 0L;
        }
        long compositeVariant;
        if (($changed & 128) != 0) {
            long faded = w0.r0_2.b(primaryVariant, AlphaDefaults.alpha(composer, 6));
            c0_2$b scope = g0.c0_2.a_5;
            compositeVariant = w0.t0_2.d(faded, d0.v_2.l((Colors) composer.consume(d0.w_2.a_5)));
        } else {
            compositeVariant = 0L;
        }
        long compositeSecondary;
        if (($changed & 256) != 0) {
            long faded = w0.r0_2.b(secondaryColor, AlphaDefaults.alpha(composer, 6));
            c0_2$b scope = g0.c0_2.a_5;
            compositeSecondary = w0.t0_2.d(faded, d0.v_2.l((Colors) composer.consume(d0.w_2.a_5)));
        } else {
            compositeSecondary = 0L;
        }
        long compositeTertiary;
        if (($changed & 512) != 0) {
            long faded = w0.r0_2.b(tertiaryColor, AlphaDefaults.alpha(composer, 6));
            c0_2$b scope = g0.c0_2.a_5;
            compositeTertiary = w0.t0_2.d(faded, d0.v_2.l((Colors) composer.consume(d0.w_2.a_5)));
        } else {
            compositeTertiary = 0L;
        }
        c0_2$b scope = g0.c0_2.a_5;
        // With $changed set to 3, only primaryColor and primaryVariant come from the Colors, the
        // passed secondary and tertiary colors stay, and every other value is 0.
        SwitchColors colors = bridges.ComposeJvm.switchColors(primaryColor, primaryVariant, fadedAlpha, secondaryColor,
                tertiaryColor, dimAlpha, compositePrimary, compositeVariant,
                compositeSecondary, compositeTertiary, composer, 0, 0);
        composer.endReplaceableGroup();
        return colors;
    }

    @Override public final Object get() {
        List flags = DefaultListHolder.flags;
        return (int)((qa_2)ra_2.t.get()).b();
    }
}
