package app.velnonia.user;

/**
 * Keeps two ComposableLambda values, built once when the class loads from OkCancelDialogContent
 * and ConfirmBodyContent under fixed integer keys.
 */
public final class DialogContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda okCancelDialog = n0.b_2.c(-1166155166, OkCancelDialogContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda confirmBody = n0.b_2.c(-254244390, ConfirmBodyContent.INSTANCE, false);

    /**
     * Every call returns the same instance.
     */
    public static androidx.compose.runtime.internal.ComposableLambda getOkCancelDialog() {
        return okCancelDialog;
    }

    /**
     * Returns the shared instance built from ConfirmBodyContent.
     */
    public static androidx.compose.runtime.internal.ComposableLambda getConfirmBody() {
        return confirmBody;
    }
}
