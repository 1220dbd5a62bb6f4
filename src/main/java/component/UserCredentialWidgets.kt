package component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/*
 * The 8-command user screens' widgets, under the names their imports use: the shared ones of
 * packages components and app.ui, and the wait for a card, fingerprint or face at the lock.
 */

/** A message dialog with one button: [onConfirmButtonClick]; [onDismissRequest] when dismissed. */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    title: String,
    content: String,
    confirmButtonText: String,
) = components.AppAlertDialog(onDismissRequest, onConfirmButtonClick, title, content, confirmButtonText)

@Composable
fun AppDivider() = components.HeaderDivider()

@Composable
fun AppTopBar(onNaviUpClick: () -> Unit, title: String) = app.ui.TopBar(onNaviUpClick, title)

/** The loading dialog, with [text] under it. */
@Composable
fun LoadingDialog(text: String) = components.LoadingScreenDialog(text)

@Composable
fun TitleSwitch(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, textStyle: TextStyle) =
    app.ui.SwitchSettingItem(title, checked, onCheckedChange, enabled, textStyle)

/** A titled field that only [readOnly] keeps from editing, with [hintText] (the field's error) under it. */
@Composable
fun InputTextField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean,
    hintText: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    modifier: Modifier = Modifier,
) = components.InputTextField(
    title, value, onValueChange, modifier, hintText, readOnly = readOnly,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
)

/**
 * Waits while a card, fingerprint or face is presented at the lock: the [iconRes] and [message]
 * of the credential's kind, the enrolment's [progress] in percent (none for a card) and a button
 * that ends the wait.
 */
@Composable
fun AccessWaitingDialog(progress: Int?, iconRes: Int?, message: String?, cancelText: String, onCancelClick: () -> Unit) {
    Dialog(onDismissRequest = {}) {
        Column(Modifier.background(Color.White).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            iconRes?.let { Image(painterResource(it), contentDescription = message) }
            message?.let { Text(it) }
            progress?.let { Text("$it%") }
            TextButton(onClick = onCancelClick) { Text(cancelText) }
        }
    }
}
