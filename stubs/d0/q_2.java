// Bridge for androidx.compose.material.ButtonDefaults (ContentPadding, buttonColors).
package d0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;
import bridges.ComposeJvm;

public final class q_2 {
    /** ButtonDefaults.ContentPadding */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private q_2() {
    }

    /** ButtonDefaults.buttonColors(disabledBackgroundColor = ...); the masks are the caller's */
    public static ButtonColors a(long disabledBackgroundColor, Composer composer, int changed, int defaults) {
        return ComposeJvm.buttonColors(0L, 0L, disabledBackgroundColor, 0L, composer, changed, defaults);
    }
}
