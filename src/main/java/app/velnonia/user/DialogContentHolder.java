package app.velnonia.user;

/**
 * Holds two dialog contents, each built once at class load with its own key.
 */
public final class DialogContentHolder {
    public static final n0.a_2 okCancelDialog = n0.b_2.c(-1166155166, OkCancelDialogContent.INSTANCE, false);
    public static final n0.a_2 confirmBody = n0.b_2.c(-254244390, ConfirmBodyContent.INSTANCE, false);

    public static n0.a_2 getOkCancelDialog() {
        return okCancelDialog;
    }

    public static n0.a_2 getConfirmBody() {
        return confirmBody;
    }
}
