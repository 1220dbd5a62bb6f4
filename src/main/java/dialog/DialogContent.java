/*
 * Holds one static composable lambda built by n0.b_2.c around DialogContentLambda.INSTANCE.
 */
package dialog;

public final class DialogContent {
    public static final androidx.compose.runtime.internal.ComposableLambda dialogContent = n0.b_2.c(-359909294, DialogContentLambda.INSTANCE, false);
}
