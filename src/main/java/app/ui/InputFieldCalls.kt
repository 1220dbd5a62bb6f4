package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The titled field of the code screens for Kotlin callers (components.InputTextField): [name] over
 * the field, [hint] while it is empty and [message] under it.
 */
@Composable
fun InputField(
    name: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    message: String = "",
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = components.InputTextField(
    name, value, onValueChange, modifier, message, hint = hint,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
)
