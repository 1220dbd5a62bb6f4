// Bridge for androidx.compose.material.IconButtonKt.
package d0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a2_2 {
    private a2_2() {
    }

    /** IconButton(onClick, modifier, enabled, interactionSource, content) */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource source,
            Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, source, content, composer, changed, defaults);
    }
}
