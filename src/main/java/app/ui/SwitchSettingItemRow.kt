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
    SwitchSettingItem.ToggleRow(text, checked, bridgeAction(onCheckedChange), enabled, textStyle, currentComposer, 0)
}

/** A Kotlin callback as the ph.l_2 (Function1) bridge that the Java composables take. */
internal fun <T> bridgeAction(action: (T) -> Unit) = object : ph.l_2<T, dh.q_2> {
    override fun invoke(p1: T): dh.q_2? {
        action(p1)
        return null
    }
}
