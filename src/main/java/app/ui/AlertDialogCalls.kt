package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * AlertDialogKt's dialog in the form the firmware update calls it: [status] as its text, the
 * confirm button (its default label) off while [showLoading] or once [hideSubmitButton].
 */
@Composable
fun showAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit,
    icon: Int?,
    title: String,
    showLoading: Boolean,
    hideSubmitButton: Boolean,
    status: String,
) {
    // 0x60 leaves the two button labels to the dialog's own defaults.
    AlertDialogKt.showAlertDialog(
        onDismissRequest, onConfirmation, onDismiss, icon, status, null, null, title, false,
        !showLoading && !hideSubmitButton, null, currentComposer, 0, 0, 0x60,
    )
}

/** A dialog with one button: [message] with [content] under it. */
@Composable
fun showMessageDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, message: String, content: String, confirmText: String) =
    components.ConfirmDialog(onDismissRequest = onDismiss, onConfirm = onConfirm, text = message, confirmText = confirmText, subText = content)
