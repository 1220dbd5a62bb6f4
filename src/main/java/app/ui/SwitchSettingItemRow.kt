package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

/** SwitchSettingItem.ToggleRow for Kotlin callers: the text in textStyle with its switch. */
@Composable
fun SwitchSettingItem(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    textStyle: TextStyle,
) {
    val onChange = object : ph.l_2<Boolean, dh.q_2> {
        override fun invoke(p1: Boolean): dh.q_2? {
            onCheckedChange(p1)
            return null
        }
    }
    SwitchSettingItem.ToggleRow(text, checked, onChange, enabled, textStyle, currentComposer, 0)
}
