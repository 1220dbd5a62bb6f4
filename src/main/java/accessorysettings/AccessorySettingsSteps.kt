package accessorysettings

import app.settings.copy
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// The steps of AccessorySettingsViewModel$getDeviceRegistry that loadLock (LoadLockCoroutine.kt) builds its flow
// from; the others are app.settings.DeviceRegistry*.

/** $getDeviceRegistry$1: the accessory's registry (its settings) from the backend. */
class DeviceRegistryLoader(private val viewModel: AccessorySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<RegistryGetResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RegistryGetResponse>) =
        collector.emit(viewModel.iotService.getDeviceRegistry(viewModel.uiState.value.thingName))
}

/** $getDeviceRegistry$3: the registry and its model's part go into the screen's state. */
class DeviceRegistryStateAction(private val viewModel: AccessorySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (RegistryGetResponse) -> Unit {
    override suspend fun invoke(response: RegistryGetResponse) =
        viewModel.uiStateFlow.update { it.copy(registryGetResponse = response, registryModel = RegistryGetResponse.getRegistryModel(response)) }
}

/** $collectMqttConnectionState$2 under the name loadLock imports it by. */
typealias MqttConnectionErrorHandler = app.settings.MqttConnectionErrorLogger
