// Bridge for androidx.compose.foundation.ClickableKt.
package r;

import androidx.compose.ui.Modifier;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function0;

public final class v_2 {
    private v_2() {
    }

    /** modifier.clickable(onClick = onClick) */
    public static Modifier d(Modifier modifier, Function0 onClick) {
        return ComposeJvm.clickable(modifier, onClick);
    }
}
