// Bridge for an invented alias of androidx.compose.ui.layout.LayoutKt (materializerOf, as j1.u_2.a).
package measure;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class LayoutKt {
    private LayoutKt() {
    }

    /** materializerOf(modifier) */
    public static ComposableLambda materializerOf(Modifier modifier) {
        return j1.u_2.a(modifier);
    }
}
