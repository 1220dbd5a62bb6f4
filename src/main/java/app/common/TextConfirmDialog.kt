package app.common

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.vellemex.ikeyconnect.v3.R

/**
 * A dialog of a title and a text with a confirm button (OK unless confirmText is given), and a
 * dismiss button only when dismissText is given; that button calls onDismiss, else
 * onDismissRequest.
 */
@Composable
fun TextConfirmDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    text: String,
    confirmText: String = stringResource(R.string.global_ok_uppercase),
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = dismissText?.let { label ->
            { TextButton(onClick = onDismiss ?: onDismissRequest) { Text(label) } }
        },
        title = { Text(title) },
        text = { Text(text) },
    )
}
