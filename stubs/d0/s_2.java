// Bridge for androidx.compose.material.ButtonKt (Button, TextButton). The masks are the callers' own, passed on.
package d0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class s_2 {
    private s_2() {
    }

    /** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content) */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource source,
            ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues padding,
            Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, source, elevation, shape, border, colors, padding, content,
                composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, interactionSource, content); the other parameters at their defaults */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource source,
            Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, source, null, null, null, null, null, content, composer,
                changed, defaults);
    }
}
