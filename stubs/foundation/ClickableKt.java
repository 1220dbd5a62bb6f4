// Bridge for an invented alias of androidx.compose.foundation.ClickableKt (clickable(onClick)).
package foundation;

import androidx.compose.ui.Modifier;
import bridges.ComposeJvm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** modifier.clickable(onClick = onClick) */
    public static Modifier clickable(Modifier modifier, Function0<Unit> onClick) {
        return ComposeJvm.clickable(modifier, onClick);
    }
}
