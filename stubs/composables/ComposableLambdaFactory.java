// Bridge: composables.ComposableLambdaFactory stands for androidx.compose.runtime.internal.ComposableLambdaKt.
package composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** composableLambdaInstance: a lambda made outside a composition, typed by the caller as in n0.b_2. */
    @SuppressWarnings("unchecked")
    public static <T> T create(int key, Object block, boolean tracked) {
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        return (T) lambda;
    }
}
