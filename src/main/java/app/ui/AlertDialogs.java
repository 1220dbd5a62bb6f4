package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The confirm dialog under the holder name the Wi-Fi code list calls it by (ConfirmDialogKt.ConfirmDialog). */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void ConfirmDialog(Function0 onDismissRequest, Function0 onConfirm, String title, String message, String confirmText,
            String dismissText, Function0 onDismiss, Composer composer, int changed, int defaults) {
        ConfirmDialogKt.ConfirmDialog(onDismissRequest, onConfirm, title, message, confirmText, dismissText, onDismiss, composer, 0, defaults);
    }
}
