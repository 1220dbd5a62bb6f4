// Bridge: app.compose.ComposableLambdas stands for androidx.compose.runtime.internal.ComposableLambdaKt.
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambdaInstance: a lambda made outside a composition, typed by the caller as in n0.b_2. */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, boolean tracked) {
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        return (T) lambda;
    }
}
