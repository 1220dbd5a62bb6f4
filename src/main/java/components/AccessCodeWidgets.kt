package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/*
 * The D-command offline code screen's widgets, under the names its imports use.
 */

/** The screen's top bar: a back arrow ([onClick]) and [title]. */
@Composable
fun MessageScreen(onClick: () -> Unit, title: String) = app.ui.TopBar(onClick, title)

@Composable
fun ItemDivider() = HeaderDivider()

/*
 * The A-command code screens' widgets, under the names their imports use.
 */

/** A dialog with [title], [message] and one [confirmText] button ([onConfirm]). */
@Composable
fun ACmdAccessCodeDetailContentDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
) = AppAlertDialog(onDismissRequest, onConfirm, title, message, confirmText)

/** A text row with its switch (app.ui's SwitchSettingItem). */
@Composable
fun ToggleRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, textStyle: TextStyle) =
    app.ui.SwitchSettingItem(text, checked, onCheckedChange, enabled, textStyle)

@Composable
fun SectionDivider() = HeaderDivider()

/** A titled text field with its error message under it (InputTextField). */
@Composable
fun LabeledTextField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    errorMessage: String = "",
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = InputTextField(
    title, value, onValueChange, modifier, errorMessage, hint = hint, keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions, singleLine = singleLine,
)

/**
 * Over the screen while the lock reads a card, fingerprint or face: the type's picture ([iconRes]),
 * [message], the progress in percent when there is one, and a [buttonText] button.
 */
@Composable
fun PercentageProgress(percent: Int?, iconRes: Int?, message: String?, buttonText: String, onButtonClick: () -> Unit) {
    Dialog(onDismissRequest = {}) {
        Surface {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                iconRes?.let { Image(painterResource(it), contentDescription = null) }
                message?.let { Text(it) }
                percent?.let { Text("$it%") }
                TextButton(onClick = onButtonClick) { Text(buttonText) }
            }
        }
    }
}

// A composable lambda is a ComposableLambda (a Function3 by its JVM type whose arity reads 2), so it is handed on
// with a plain cast rather than Kotlin's arity-checked one.
@Suppress("UNCHECKED_CAST")
internal fun <T> composableAsFunction3(actions: Any?): T = actions as T
