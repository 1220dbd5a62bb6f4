/*
 * A static forwarder for Java callers that passes every argument unchanged to
 * ConfirmDialogKt.confirmDialog, including the composer and the changed and defaults masks.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** ConfirmDialogKt.confirmDialog under the holder name the location dialogs call it by. */
public final class ConfirmDialogs {
    /**
     * The class only holds the static method.
     */
    private ConfirmDialogs() {
    }

    public static void confirmDialog(Function0<?> onDismissRequest, Function0<?> onConfirm, String title, String message,
            String confirmText, String dismissText, Function0<?> onDismiss, Composer composer, int changed, int defaults) {
        ConfirmDialogKt.confirmDialog(onDismissRequest, onConfirm, title, message, confirmText, dismissText, onDismiss,
                composer, changed, defaults);
    }
}
