@file:JvmName("ConfirmDialogKt")

package app.ui

import androidx.compose.runtime.Composable
import components.AppAlertDialog

/** A dialog with a title, a message, a confirm button and, when dismissText is given, a dismiss button. */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
) = AppAlertDialog(onDismissRequest, onConfirm, title, message, confirmText, dismissText, onDismiss ?: onDismissRequest)

/** The name the rationale and location dialogs call ConfirmDialog by. */
@Composable
fun confirmDialog(
    onDismissRequest: () -> Any?,
    onConfirm: () -> Any?,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: (() -> Any?)? = null,
) = ConfirmDialog({ onDismissRequest() }, { onConfirm() }, title, message, confirmText, dismissText, onDismiss?.let { { it() } })
