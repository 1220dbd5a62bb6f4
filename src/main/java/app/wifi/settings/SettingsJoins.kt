package app.wifi.settings

import app.accessory.Device
import app.connection.ScreenTags
import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel

/*
 * The names the Wi-Fi A-command settings bodies and screen use for fields that stand under other
 * names: the toast text, the registry in the state, the screen's role and vacation dialog, and the
 * registry model fields each setting writes.
 */

/** The toast text under the names some bodies set it by. */
fun SettingsUiState.copy(errorMsg: String? = null, errorMessage: String? = null, messageToToast: String? = null): SettingsUiState =
    copy(toastMessage = errorMsg ?: errorMessage ?: messageToToast)

fun SettingsUiState.copy(registry: RegistryGetResponse?, registryModel: RegistryModel?): SettingsUiState =
    copy(registryGetResponse = registry, registryModel = registryModel)

/** The registry fields under the names the setters write them by; a field not named keeps its value. */
fun RegistryModel.copy(
    lockAutoLock: String? = null,
    operatingSound: String? = null,
    guidingCode: String? = null,
    twoFa: String? = null,
    fastPassageMode: String? = null,
): RegistryModel = copy(
    autoLock = lockAutoLock ?: autoLock,
    operatorVoice = operatingSound ?: operatorVoice,
    preamble = guidingCode ?: preamble,
    twoFA = twoFa ?: twoFA,
    showFastPassageMode = fastPassageMode ?: showFastPassageMode,
)

fun RegistryModel.copy(vacationModeEnable: Boolean): RegistryModel = copy(vacationMode = vacationModeEnable.boolToCode())

fun RegistryGetResponse.copy(offlineNotification: Boolean? = null, notifyStatus: Boolean? = null): RegistryGetResponse =
    copy(offlineNotify = offlineNotification ?: offlineNotify, statusNotification = notifyStatus ?: statusNotification)

/** The device record keeps no Wi-Fi name; the registry's ssid carries it once fetched. */
val Device.wifiState: String? get() = null

/** The registry changes the status collectors apply once the lock reports its settings. */
internal class AutoLockUpdateAction(private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) :
    (RegistryModel?) -> RegistryModel? {
    override fun invoke(model: RegistryModel?) = viewModel.savedRegistryModel.value?.copy(autoLock = boolToCode(enabled))
}

internal class GuidingCodeUpdate(private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) :
    (RegistryModel?) -> RegistryModel? {
    override fun invoke(model: RegistryModel?) = viewModel.savedRegistryModel.value?.copy(preamble = boolToCode(enabled))
}

internal class TwoFaUpdate(private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) :
    (RegistryModel?) -> RegistryModel? {
    override fun invoke(model: RegistryModel?) = viewModel.savedRegistryModel.value?.copy(twoFA = boolToCode(enabled))
}

internal class FastPassageRegistryUpdate(private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) :
    (RegistryModel?) -> RegistryModel? {
    override fun invoke(model: RegistryModel?) =
        viewModel.savedRegistryModel.value?.copy(showFastPassageMode = boolToCode(enabled))
}

internal class VirtualCodeRegistryUpdate(private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) :
    (RegistryModel?) -> RegistryModel? {
    override fun invoke(model: RegistryModel?) = viewModel.savedRegistryModel.value?.copy(virtualCode = boolToCode(enabled))
}

/** The connection-state collector as the suspend function it is compiled as (the init job names it without a continuation). */
@Suppress("UNCHECKED_CAST")
fun CollectMqttConnectionStateCollector(viewModel: WiFiACmdSettingsViewModel): suspend (ScreenTags) -> Unit =
    CollectMqttConnectionStateCollector(viewModel, null) as suspend (ScreenTags) -> Unit
