/*
 * Two shared building blocks of the account screens: a text field with an optional error line, and
 * an OK/Cancel message dialog. In InputField one string drives both error signals. An empty
 * errorMessage means no error styling and no message, and any non-empty one turns on both.
 * ErrorDialog keeps no state of its own; the caller closes it through its callbacks.
 */
package com.vellemex.ikeyconnect.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.vellemex.ikeyconnect.v3.R

/** A labelled text field of the account screens, with its error message (if any) below it. */
@Composable
fun InputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    errorMessage: String = "",
    isPassword: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
) {
    Column {
        // The caller's modifier styles the text field, not the surrounding Column, and
        // fillMaxWidth is added to it every time. isPassword masks the display only; onValueChange
        // still receives the plain text.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            isError = errorMessage.isNotEmpty(),
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
        // Shown only for a non-empty message, matching isError above.
        if (errorMessage.isNotEmpty()) {
            Text(text = errorMessage, color = MaterialTheme.colors.error)
        }
    }
}

/** A message dialog with OK and Cancel. */
@Composable
fun ErrorDialog(onConfirm: () -> Unit, onCancel: () -> Unit, title: String, message: String) {
    // Tapping outside or pressing back calls onCancel, the same as the Cancel button.
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.global_ok_uppercase)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.global_cancel)) } },
    )
}
