package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A titled switch row (app.ui.SwitchSettingItem), under the name the offline user detail imports. */
@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, textStyle: TextStyle) =
    app.ui.SwitchSettingItem(title, checked, onCheckedChange, enabled, textStyle)
