package component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The D-command code screen's widgets, under the names its imports use: the shared ones of package
 * components.
 */

/** A message dialog: [onDismissRequest] when dismissed, [onConfirm] on its button. */
@Composable
fun IkeyAlertDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit, title: String, message: String, confirmText: String) =
    components.AppAlertDialog(onDismissRequest, onConfirm, title, message, confirmText)

@Composable
fun IkeyDivider() = components.HeaderDivider()

@Composable
fun IkeyTopAppBar(onNaviUpClick: () -> Unit, title: String) = components.BackTopAppBar(onNaviUpClick, title = title)

/** A titled field with [errorText] under it and [placeholder] while empty. */
@Composable
fun InputTextField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorText: String = "",
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = components.InputTextField(
    title, value, onValueChange, modifier, errorText, hint = placeholder,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
)

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean = true) =
    components.PrimaryButton(text, onClick, enabled = enabled)
