/*
 * Wraps the three preview lambdas as composable lambdas under fixed keys; only
 * ContentPreviewLambda's wrapper is kept, in cachedContent.
 */
package app.ui;

public final class ComposeSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda cachedContent = n0.b_2.c(1854185117, ContentPreviewLambda.INSTANCE, false);

    static {
        n0.b_2.c(-1730541678, ButtonPreviewLambda.INSTANCE, false);
        n0.b_2.c(-456574868, MemberAccountLambda.INSTANCE, false);
    }
}
