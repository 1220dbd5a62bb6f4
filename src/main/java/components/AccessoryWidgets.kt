package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.FilledButton

/** A round-cornered button with its text, after a space on its left; [rightSpace] is the room it leaves on its right. */
@Composable
fun CircularIconButton(text: String, onClick: () -> Unit, leftSpace: Dp, rightSpace: Dp) {
    Row(Modifier.widthIn(max = leftSpace + rightSpace)) {
        Spacer(Modifier.width(leftSpace))
        FilledButton(text = text, onClick = onClick)
    }
}

/** A permission's rationale: its title and message, OK asking again. */
@Composable
fun showPermissionTextActionDialog(onDismiss: () -> Unit, okPress: () -> Unit, title: String, message: String) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = okPress) { Text("OK") } },
    )
}
