/*
 * Holds zeroStateContent, a ComposableLambda made by passing a fixed key,
 * ZeroStateContent.INSTANCE and false to n0.b_2.c.
 */
package account.flow;

/**
 * Composable lambdas for content components.
 */
public final class ContentComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda zeroStateContent = n0.b_2.c(1197358620, ZeroStateContent.INSTANCE, false);

    static {
        n0.b_2.c(-1154888641, ZeroStatePreview.INSTANCE, false);
    }
}
