/*
 * Holds confirmDialogLambda$delegate, the n0.b_2.c wrapper around ConfirmDialogButtons.
 */
package app.wifi.user;

public final class ConfirmDialogKt {
   public static final androidx.compose.runtime.internal.ComposableLambda confirmDialogLambda$delegate = n0.b_2.c(-1945630714, ConfirmDialogButtons.INSTANCE, false);
}
