// Bridge for androidx.compose.ui.layout.LayoutKt (materializerOf).
package j1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

public final class u_2 {
    private u_2() {
    }

    /** materializerOf(modifier): a ComposableLambda over SkippableUpdater<ComposeUiNode> */
    public static ComposableLambda a(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.materializerOf(modifier);
    }
}
