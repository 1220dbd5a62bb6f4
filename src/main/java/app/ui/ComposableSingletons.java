/*
 * Wraps the shared content instances in keyed composable lambdas; only the empty row content is
 * kept as a field.
 */
package app.ui;

public final class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent = n0.b_2.c(312010163, EmptyItemContent.instance, false);

    static {
        n0.b_2.c(1473391043, ActionButtonContent.instance, false);
        n0.b_2.c(-1547609443, MemberAccountContent.instance, false);
    }
}
