package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse

/** components.AutoLockSettingItem for the callers that import it from here. */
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
) = components.AutoLockSettingItem(response, autoLockEnabled, editing, onEditClick, onCheckedChange, onAutoLockDone, autoLockDelay, textStyle)
