/*
 * Runs a fixed sequence of composer calls with node reuse switched off, then returns the
 * SkippableUpdater that g0.m2_2.a builds from the last composer argument. Between disableReusing
 * and enableReusing it passes one composer to f.d_2.k, then passes four composer arguments to
 * f.d_2.B. Each of those four goes with a MeasurePolicy, Density, LayoutDirection or
 * ViewConfiguration and its own l1.g_2.a_2 value.
 */
package app.accesscode;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeLayoutHelper {
    public static androidx.compose.runtime.SkippableUpdater order(androidx.compose.runtime.Composer c, androidx.compose.runtime.Composer material, androidx.compose.runtime.Composer composer,
            MeasurePolicy dialog, androidx.compose.runtime.Composer dialogProperties,
            Density composeWindow, androidx.compose.runtime.Composer trigger, LayoutDirection onSizeChanged, androidx.compose.runtime.Composer selectedTab, ViewConfiguration tabTitles,
            androidx.compose.runtime.Composer autosave, androidx.compose.runtime.Composer composer2) {
        // Reuse stays off until enableReusing below, so the five calls in between must stay inside
        // this pair.
        c.disableReusing();

        f.d_2.k(material);

        f.d_2.B(composer, dialog, l1.g_2.a_2.d()
                );
        f.d_2.B(dialogProperties, composeWindow, l1.g_2.a_2.b());
        f.d_2.B(trigger, onSizeChanged, l1.g_2.a_2.c());
        f.d_2.B(selectedTab, tabTitles, l1.g_2.a_2.e());

        c.enableReusing();

        g0.m2_2.b(autosave);

        return g0.m2_2.a(composer2);
    }
}
