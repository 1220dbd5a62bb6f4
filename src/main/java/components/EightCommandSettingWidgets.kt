package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.VoiceLanguageSettingItem
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse

/* The settings widgets that the 8-command Wi-Fi settings screen imports from here by its own names. */

@Composable
fun SettingsDivider() = SettingDivider()

@Composable
fun SettingsTopAppBar(onNaviUpClick: () -> Unit, title: String) = SettingTopBar(onNaviUpClick, title)

/** The voice-language row (app.ui.VoiceLanguageSettingItem). */
@Composable
fun LanguageSettingItem(
    response: RegistryGetResponse?,
    textStyle: TextStyle,
    onValueChangeDone: (Int) -> Unit,
    languageValue: Int,
    isEditing: Boolean,
    onEdit: () -> Unit,
) = VoiceLanguageSettingItem(response, textStyle, onValueChangeDone, languageValue, isEditing, onEdit)
