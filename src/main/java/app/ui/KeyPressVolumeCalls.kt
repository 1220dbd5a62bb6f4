package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import components.SettingItem

/**
 * The key-press beep volume for Kotlin callers: the current percent, and while [isEditable] a slider
 * from 0 to 100 that reports the value when it is let go.
 */
@Composable
fun KeyPressVolumeContent(
    registryGetResponse: RegistryGetResponse?,
    textStyle: TextStyle,
    onValueChangeDone: (Float) -> Unit,
    percent: Float,
    isEditable: Boolean,
    onKeyValueEditClick: () -> Unit,
) {
    var value by remember(percent) { mutableStateOf(percent) }
    SettingItem(Modifier.clickable(onClick = onKeyValueEditClick)) {
        Text("${stringResource(R.string.setting_keypress_beep_value)} ${value.toInt()}%", style = textStyle)
    }
    if (isEditable) {
        Slider(value = value, onValueChange = { value = it }, valueRange = 0f..100f, onValueChangeFinished = { onValueChangeDone(value) })
    }
}
