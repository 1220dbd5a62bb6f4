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
import androidx.compose.foundation.clickable
import androidx.compose.material.Slider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.SettingsPanel
import app.ui.SwitchSettingItem
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import app.ui.TopBar
import app.ui.ArrowIndicator
import app.ui.KeyPressVolumeContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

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

/**
 * The auto-lock switch and, while it is on, its delay in seconds: a click on the delay opens a
 * slider over the registry's range, and the value is reported when the slider is let go.
 */
@Composable
fun AutoLockSection(
    response: RegistryGetResponse?,
    autoLockEnabled: Boolean,
    editing: Boolean,
    onEditClick: () -> Unit,
    onCheckedChange: () -> Unit,
    onAutoLockDone: (Int) -> Unit,
    autoLockDelay: Int,
    textStyle: TextStyle,
) {
    SwitchSettingItem(stringResource(R.string.setting_auto_lock), autoLockEnabled, { onCheckedChange() }, true, textStyle)
    if (!autoLockEnabled) return
    val model = response?.let { RegistryGetResponse.getRegistryModel(it) }
    var delay by remember(autoLockDelay) { mutableStateOf(autoLockDelay) }
    SettingItem(Modifier.clickable(onClick = onEditClick)) {
        Text("${stringResource(R.string.setting_auto_lock_time)} $delay", style = textStyle)
    }
    if (editing) {
        Slider(
            value = delay.toFloat(),
            onValueChange = { delay = it.toInt() },
            valueRange = (model?.autoLockDelayMin ?: 1).toFloat()..(model?.autoLockDelayMax ?: 90).toFloat(),
            onValueChangeFinished = { onAutoLockDone(delay) },
        )
    }
}

/** The auto-lock row under the name the settings screens import. */
@Composable
fun AutoLockSettingItem(
    response: RegistryGetResponse?,
    autoLockEnabled: Boolean,
    editing: Boolean,
    onEditClick: () -> Unit,
    onCheckedChange: () -> Unit,
    onAutoLockDone: (Int) -> Unit,
    autoLockDelay: Int,
    textStyle: TextStyle,
) = AutoLockSection(response, autoLockEnabled, editing, onEditClick, onCheckedChange, onAutoLockDone, autoLockDelay, textStyle)

/** The key-press beep volume row (app.ui.KeyPressVolumeContent). */
@Composable
fun KeyPressBeepSettingItem(
    response: RegistryGetResponse?,
    textStyle: TextStyle,
    onValueChangeDone: (Float) -> Unit,
    percent: Float,
    isEditable: Boolean,
    onKeyValueEditClick: () -> Unit,
) = KeyPressVolumeContent(response, textStyle, onValueChangeDone, percent, isEditable, onKeyValueEditClick)

/** ConfirmDialog under the name the settings screens import. */
@Composable
fun ConfirmAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    text: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit = onDismissRequest,
) = ConfirmDialog(onDismissRequest, onConfirm, title, text, confirmText, dismissText, onDismiss)

/** ConfirmDialog under the name the Wi-Fi plug screen imports. */
@Composable
fun IKeyAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    text: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit = onDismissRequest,
) = ConfirmDialog(onDismissRequest, onConfirm, title, text, confirmText, dismissText, onDismiss)

/** A confirmation that asks for one value (the admin code of a factory reset) under [text]. */
@Composable
fun InputAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    text: String,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    confirmText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            Column {
                Text(text)
                OutlinedTextField(value, onValueChange, label = { Text(label) }, singleLine = true,
                    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions)
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    )
}

/** The spinner dialog with [msg] under it. */
@Composable
fun LoadingDialog(msg: String) = LoadingScreen(msg)

/** SettingTopBar under the name the A-command screen imports. */
@Composable
fun SettingToolbar(onNaviUpClick: () -> Unit, title: String) = SettingTopBar(onNaviUpClick, title)

/** The arrow at the end of a row that opens another screen. */
@Composable
fun ForwardIcon() = ArrowIndicator()

@Composable
fun ArrowForwardIcon() = ArrowIndicator()

@Composable
fun ArrowIcon() = ArrowIndicator()

/** The line between list rows. */
@Composable
fun ListDivider() = Divider()

/** The dot at the end of a row that has something new (a firmware update). */
@Composable
fun DotIndicator() = Box(Modifier.size(8.dp).background(Color.Red, CircleShape))

@Composable
fun SettingsTopAppBar(onNaviUpClick: () -> Unit, title: String) = SettingTopBar(onNaviUpClick, title)

@Composable
fun SettingsDivider() = SettingDivider()

/** The voice language row (app.ui.VoiceLanguageSettingItem); a lock that reports no language has 0. */
@Composable
fun LanguageSettingItem(
    response: RegistryGetResponse?,
    textStyle: TextStyle,
    onValueChangeDone: (Int) -> Unit,
    languageValue: Int?,
    isEditing: Boolean,
    onLanguageValueEditClick: () -> Unit,
) = app.ui.VoiceLanguageSettingItem(response, textStyle, onValueChangeDone, languageValue ?: 0, isEditing, onLanguageValueEditClick)

// A composable lambda is handed on with a plain cast, not Kotlin's arity-checked one.
@Suppress("UNCHECKED_CAST")
private fun <T> plainCast(value: Any?): T = value as T
