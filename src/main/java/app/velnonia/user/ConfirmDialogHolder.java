/*
 * Holds one ComposableLambda, built from ConfirmDialogContent.INSTANCE when the class loads.
 */
package app.velnonia.user;

public final class ConfirmDialogHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda confirmDialog = n0.b_2.c(-782564040, ConfirmDialogContent.INSTANCE, false);
}
