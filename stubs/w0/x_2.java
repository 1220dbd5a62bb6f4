// Bridge for androidx.compose.ui.graphics.AndroidBlendMode_androidKt (toPorterDuffMode).
package w0;

import android.graphics.PorterDuff;
import bridges.ComposeJvm;

public final class x_2 {
    private x_2() {
    }

    /** BlendMode(value).toPorterDuffMode() */
    public static PorterDuff.Mode b(int blendMode) {
        return ComposeJvm.toPorterDuffMode(blendMode);
    }
}
