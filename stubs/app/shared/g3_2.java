// Bridge for the R8-merged holder c8.g3_2 under its second package: rememberScrollState and Modifier.verticalScroll;
// t is the styleable array of accompanist's AppCompat theme adapter (not served) that R8 merged into it.
package app.shared;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class g3_2 {
    /**
     * R.styleable.ThemeAdapterAppCompatTheme in the order AppCompatThemeKt reads it: colorBackground, textColorPrimary,
     * android:fontFamily, colorAccent, colorError, colorPrimary, colorPrimaryDark, fontFamily, isLightTheme,
     * windowActionBar.
     */
    public static final int[] t = {
        android.R.attr.colorBackground, android.R.attr.textColorPrimary, android.R.attr.fontFamily,
        androidx.appcompat.R.attr.colorAccent, androidx.appcompat.R.attr.colorError, androidx.appcompat.R.attr.colorPrimary,
        androidx.appcompat.R.attr.colorPrimaryDark, androidx.appcompat.R.attr.fontFamily,
        androidx.appcompat.R.attr.isLightTheme, androidx.appcompat.R.attr.windowActionBar,
    };

    private g3_2() {
    }

    /** rememberScrollState() */
    public static ScrollState a(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.verticalScroll(state) */
    public static Modifier b(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
