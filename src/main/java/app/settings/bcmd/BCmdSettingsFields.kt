@file:Suppress("UNCHECKED_CAST")

package app.settings.bcmd

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdBleState
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel

/** The completion the decompiled suspend lambdas are built with; each run gets its own. */
internal val noCompletion = Continuation<Any?>(EmptyCoroutineContext) {}

// The fields the factory reset's result mapping reads under other names: the view model's
// application and event channel, and the plug's thing name (the id it is deleted by).
val BCmdSettingsViewModel.applicationContext: Context get() = application
val BCmdSettingsViewModel.bleStateFlow get() = eventChannel as MutableSharedFlow<BCmdBleState>
val Device.deviceId: String? get() = thingName

/** The factory reset's result message goes to the toast. */
fun SettingsUiState.copy(supportDirection: String): SettingsUiState = copy(toastMessage = supportDirection)

/** The connection mode the plug's settings were opened in. */
val Device.stateValue: String get() = activeMode.orEmpty()

/**
 * The plug's 0xB0 status (getB0PlugSetting): kept in the state, and its firmware version in the
 * registry's PWG01 part, which the firmware-update row reads.
 */
internal fun BCmdSettingsViewModel.showPlugStatus(status: StatusReport.VersionStatus?) {
    val lock = statusJob!!.requireState()
    val state = uiState.value
    val version = status?.let { "${it.mainVersion}.${it.subVersion}" }
    (commandFlow as MutableStateFlow<RegistryGetResponse?>).value = RegistryGetResponse(
        thingName = state.thingName ?: lock.thingName.orEmpty(),
        deviceName = lock.getDisplayName() ?: lock.getDeviceName().orEmpty(),
        activeMode = lock.activeMode.orEmpty(),
        model = state.deviceModel ?: lock.model,
        PWG01 = RegistryModel(mcuVersion = version),
    )
    uiState.update { it.copy(deviceStatus = status) }
}
