package component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/*
 * The Wi-Fi 8-command user detail's widgets, under the names its imports use: the shared ones of
 * components and app.ui.
 */

@Composable
fun IKeyAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    title: String,
    text: String,
    confirmButtonText: String,
) = components.IKeyAlertDialog(onDismissRequest, onConfirmButtonClick, title, text, confirmButtonText)

@Composable
fun IKeyDivider() = components.SettingDivider()

@Composable
fun IKeyTopAppBar(onNaviUpClick: () -> Unit, title: String) = components.SettingTopBar(onNaviUpClick, title)

/** A titled field; [errorText], else [remindText], shows under it. */
@Composable
fun ItemInput(
    title: String,
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    remindText: String = "",
    readOnly: Boolean = false,
    errorText: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = components.InputTextField(
    title, text, onValueChange, modifier, errorText.ifEmpty { remindText }, readOnly,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
)

@Composable
fun ItemToggleButton(
    label: String,
    isEnabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    enabled: Boolean,
    textStyle: TextStyle,
) = app.ui.SwitchSettingItem(label, isEnabled, onEnabledChange, enabled, textStyle)

/** The lock is reading a card, fingerprint or face: the wait that the BLE user detail shows too. */
@Composable
fun CredentialScanDialog(progress: Int?, imageResId: Int?, noticeText: String?, cancelText: String, onCancelClick: () -> Unit) =
    AccessWaitingDialog(progress, imageResId, noticeText, cancelText, onCancelClick)
