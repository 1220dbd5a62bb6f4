// Bridge for androidx.compose.foundation.CanvasKt (a is Canvas(modifier, onDraw)).
package r;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    /** Canvas(modifier, onDraw) */
    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
