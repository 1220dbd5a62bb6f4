// Bridge for an invented alias of androidx.compose.ui.graphics.Color's Companion (packed colours).
package graphics;

import bridges.ComposeJvm;

public final class Color {
    /** Color.White */
    public static final long White = ComposeJvm.colorWhite();

    private Color() {
    }
}
