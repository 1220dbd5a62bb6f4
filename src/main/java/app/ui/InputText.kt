@file:JvmName("InputTextKt")

package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The text field under InputField's title: [placeholder] while empty, dots when [isPassword], the
 * error colour when [isError], focused on entry when [autoFocus]. [onValueChange] is InputField's
 * Function1 of String, typed loosely as the Java caller hands it over.
 */
@Composable
fun InputText(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    isError: Boolean = false,
    readOnly: Boolean = false,
    isPassword: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    autoFocus: Boolean = false,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as (String) -> Unit
    val focusRequester = remember { FocusRequester() }
    OutlinedTextField(
        value, onChange, modifier.focusRequester(focusRequester), enabled, readOnly,
        placeholder = { Text(placeholder) }, trailingIcon = trailingIcon, isError = isError,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true,
    )
    if (autoFocus) LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
