package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.SettingsPanel
import app.ui.TopBar

/*
 * The settings rows, divider, top bar and confirmation dialog that the settings screens import from here.
 */

/** SettingsPanel.ContentPanel: one settings row holding [content]. */
@Composable
fun SettingItem(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    SettingsPanel.ContentPanel(modifier, plainCast(content), currentComposer, 0, 0)
}

/** The line between settings rows. */
@Composable
fun SettingDivider() {
    Divider()
}

/** The settings top bar: the back arrow and the title. */
@Composable
fun SettingTopBar(onNaviUpClick: () -> Unit, title: String) {
    TopBar(onNaviUpClick, title)
}

/** A confirmation: [title] over [text] (and [subText]), the confirm button and, when [dismissText] is given, the dismiss button. */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit,
    title: String = "",
    text: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit = onDismissRequest,
    subText: String? = null,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = if (title.isEmpty()) null else { { Text(title) } },
        text = {
            Column {
                Text(text)
                if (!subText.isNullOrEmpty()) Text(subText)
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = dismissText?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
    )
}

// A composable lambda is handed on with a plain cast, not Kotlin's arity-checked one.
@Suppress("UNCHECKED_CAST")
private fun <T> plainCast(value: Any?): T = value as T
