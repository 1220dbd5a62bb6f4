package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The offline user detail's text field: [title] over it, and under it [supportingText] (a name's
 * note) or [errorMessage] (the code's), the shared field of package components.
 */
@Composable
fun InputField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    supportingText: String = "",
    errorMessage: String = supportingText,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = components.InputTextField(
    title, value, onValueChange, modifier, errorMessage,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
)
