package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.TopBarKt

/*
 * The small shared widgets of the users and access-code screens, under the names their imports use.
 */

/** The top bar with a back arrow, a title and actions (TopBarKt.TopBar). */
@Composable
fun BackTopAppBar(
    onNaviUpClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    actions: @Composable RowScope.() -> Unit = {},
) {
    @Suppress("UNCHECKED_CAST")
    val content: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> = composableAsFunction3(actions)
    TopBarKt.TopBar(onNaviUpClick, modifier, title, content, currentComposer, 0, 0)
}

/** A dialog with a title, a message, a confirm button and, when dismissText is given, a dismiss button. */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit = onDismissRequest,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = if (title.isEmpty()) null else ({ Text(title) }),
        text = if (message.isEmpty()) null else ({ Text(message) }),
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = dismissText?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
    )
}

@Composable
fun ToolbarDivider() = Divider()

@Composable
fun HeaderDivider() = Divider()

/** A titled text field with its error message under it. */
@Composable
fun InputTextField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String = "",
    readOnly: Boolean = false,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
) {
    Column(modifier) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            readOnly = readOnly,
            label = { Text(title) },
            placeholder = { Text(hint) },
            isError = errorMessage.isNotEmpty(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
        if (errorMessage.isNotEmpty()) Text(errorMessage, color = MaterialTheme.colors.error)
        // A hint that is not the title (the code screens' PIN-length message) stays in sight once the field holds text.
        else if (hint.isNotEmpty() && hint != title && value.isNotEmpty()) Text(hint, color = MaterialTheme.colors.error)
    }
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}
