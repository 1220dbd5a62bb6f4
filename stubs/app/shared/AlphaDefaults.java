// Bridge for an invented alias of androidx.compose.material.ContentAlpha (alpha is ContentAlpha.disabled).
package app.shared;

import androidx.compose.material.ContentAlpha;
import androidx.compose.runtime.Composer;

public final class AlphaDefaults {
    private AlphaDefaults() {
    }

    /** ContentAlpha.disabled */
    public static float alpha(Composer composer, int changed) {
        return ContentAlpha.INSTANCE.getDisabled(composer, changed);
    }
}
