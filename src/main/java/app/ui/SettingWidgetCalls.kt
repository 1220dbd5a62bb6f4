/*
 * Composable wrappers that forward settings dialogs, the top bar, the divider and the row to
 * components, plus a voice language row whose choices come from a bit mask in the lock's registry
 * model. Each wrapper passes its arguments through in order. In IKeyAlertDialog, onDismiss falls
 * back to onDismissRequest when it is not given.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ble.endpoint.VoiceLanguage
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R

/*
 * The shared settings widgets of components, for the settings screens that import them from here.
 */

@Composable
fun IKeyAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    text: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit = onDismissRequest,
) = components.ConfirmAlertDialog(onDismissRequest, onConfirm, title, text, confirmText, dismissText, onDismiss)

/**
 * Unlike IKeyAlertDialog, dismissText and onDismiss have no defaults here, so callers must supply
 * both.
 */
@Composable
fun IKeyInputAlertDialog(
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
) = components.InputAlertDialog(
    onDismissRequest, onConfirm, title, text, label, value, onValueChange, confirmText, dismissText, onDismiss,
    keyboardOptions, keyboardActions,
)

@Composable
fun IKeyTopAppBar(onNaviUpClick: () -> Unit, title: String) = components.SettingTopBar(onNaviUpClick, title)

@Composable
fun IKeyDivider() = components.SettingDivider()

/**
 * Delegates to components.SettingItem, and content runs in a RowScope.
 */
@Composable
fun SettingItem(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    components.SettingItem(modifier, content)

/**
 * The voice language row: the current language and, while [isEditing], one row for each language
 * the lock supports (the set bits of its model's voiceLanguageSupport); a pick reports its value.
 */
@Composable
fun VoiceLanguageSettingItem(
    response: RegistryGetResponse?,
    textStyle: TextStyle,
    onValueChangeDone: (Int) -> Unit,
    languageValue: Int,
    isEditing: Boolean,
    onLanguageValueEditClick: () -> Unit,
) {
    // A null response or a null model gives mask 0, so no options are listed and the row never
    // opens the editor.
    val support = response?.let { RegistryGetResponse.getRegistryModel(it) }?.voiceLanguageSupport ?: 0
    // Tests bits 0 through 30. For example, support 11 (binary 1011) gives options [0, 1, 3].
    val options = (0 until 31).filter { support shr it and 1 == 1 }
    // Editing is offered only when more than one language is supported. With a single language, a
    // click does nothing.
    components.SettingItem(Modifier.clickable { if (options.size > 1) onLanguageValueEditClick() }) {
        Text(
            "${stringResource(R.string.setting_phonetic_language)}: ${languageName(languageValue)}",
            style = textStyle,
        )
    }
    if (isEditing) {
        // Each option becomes its own clickable row. The bit index itself is the value reported,
        // and languageName reads that same number as a VoiceLanguage value.
        options.forEach { value ->
            components.SettingItem(Modifier.clickable { onValueChangeDone(value) }) {
                Text(languageName(value), style = textStyle)
            }
        }
    }
}

/**
 * Maps a value to its localised name. Any value other than the four known ones shows the
 * NOT_SUPPORT constant's name, which is not a localised string.
 */
@Composable
private fun languageName(value: Int): String = when (value) {
    VoiceLanguage.ENGLISH.value -> stringResource(R.string.voice_language_en)
    VoiceLanguage.SPANISH.value -> stringResource(R.string.voice_language_es)
    VoiceLanguage.FRENCH.value -> stringResource(R.string.voice_language_fr)
    VoiceLanguage.CHINESE.value -> stringResource(R.string.voice_language_zh)
    else -> VoiceLanguage.NOT_SUPPORT.name
}
