// Bridge: n0.b_2 stands for androidx.compose.runtime.internal.ComposableLambdaKt.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The result is typed by the caller, as Kotlin passes a ComposableLambda to any composable
 * function-type parameter: a ComposableLambda, a FunctionN of the real library (it implements
 * Function2 up to Function21) or Object. Never a type of another name (ph.*): that cast fails.
 */
public final class b_2 {
    private b_2() {
    }

    /** composableLambda: the lambda remembered in the composition under key. */
    @SuppressWarnings("unchecked")
    public static <T> T b(Composer composer, int key, Object block) {
        ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer, key, true, block);
        return (T) lambda;
    }

    /** composableLambdaInstance: a lambda made outside a composition. */
    @SuppressWarnings("unchecked")
    public static <T> T c(int key, Object block, boolean tracked) {
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        return (T) lambda;
    }
}
