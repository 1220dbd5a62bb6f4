// Bridge for an invented alias of androidx.compose.foundation.layout.SizeKt (fillMaxSize, fillMaxWidth).
package layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    private SizeKt() {
    }

    /** modifier.fillMaxSize() */
    public static Modifier fillMaxSize(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
    }

    /** modifier.fillMaxWidth() */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
    }
}
