package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ble.endpoint.VoiceLanguage
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import components.ConfirmDialog
import components.SettingDivider
import components.SettingTopBar

/*
 * The settings widgets that the 8-command BLE settings screen imports from here, handed on to the
 * settings widgets of components; the voice-language row and the admin-code input dialog are their
 * own.
 */

/** One settings row holding [content] (components.SettingItem). */
@Composable
fun SettingItem(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    components.SettingItem(modifier, content)

@Composable
fun IKeyDivider() = SettingDivider()

@Composable
fun IKeyTopAppBar(onNaviUpClick: () -> Unit, title: String) = SettingTopBar(onNaviUpClick, title)

/** A confirmation dialog (components.ConfirmDialog). */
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

/** A confirmation that asks for one value first, [inputLabel] over the field. */
@Composable
fun IKeyInputAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    text: String,
    inputLabel: String,
    value: String,
    onValueChange: (String) -> Unit,
    confirmText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            Column {
                Text(text)
                OutlinedTextField(value, onValueChange, label = { Text(inputLabel) },
                    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true)
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    )
}

/**
 * The lock's voice language: the current one, and while editing the languages that the registry's
 * support mask lists (a set bit a language, VoiceLanguage's value its index); a pick is reported.
 */
@Composable
fun VoiceLanguageSettingItem(
    response: RegistryGetResponse?,
    textStyle: TextStyle,
    onValueChangeDone: (Int) -> Unit,
    languageValue: Int,
    isEditing: Boolean,
    onEdit: () -> Unit,
) {
    val supportMask = response?.let { RegistryGetResponse.getRegistryModel(it) }?.voiceLanguageSupport ?: 0
    val supported = VoiceLanguage.values().filter { it != VoiceLanguage.NOT_SUPPORT && supportMask and (1 shl it.value) != 0 }
    SettingItem(Modifier.clickable(onClick = onEdit)) {
        Text(stringResource(R.string.setting_phonetic_language), style = textStyle)
        Spacer(Modifier.weight(1f))
        Text(if (isEditing) stringResource(R.string.global_cancel) else languageName(languageValue), style = textStyle)
    }
    if (isEditing) {
        supported.forEach { language ->
            SettingItem(Modifier.clickable { onValueChangeDone(language.value) }) {
                Text(languageName(language.value), style = textStyle)
            }
        }
    }
}

@Composable
private fun languageName(value: Int): String = when (value) {
    VoiceLanguage.ENGLISH.value -> stringResource(R.string.voice_language_en)
    VoiceLanguage.SPANISH.value -> stringResource(R.string.voice_language_es)
    VoiceLanguage.FRENCH.value -> stringResource(R.string.voice_language_fr)
    VoiceLanguage.CHINESE.value -> stringResource(R.string.voice_language_zh)
    else -> VoiceLanguage.NOT_SUPPORT.name
}
