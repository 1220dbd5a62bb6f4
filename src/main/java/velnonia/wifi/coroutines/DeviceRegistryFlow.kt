/*
 * Turns each registry response from the upstream flow into view model state, then signals
 * downstream with Unit. Collecting wraps the downstream collector in the nested collector, so
 * every upstream item passes through its emit, which stores the response and parsed model before
 * notifying.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Unwrap getDeviceRegistry response into registryResponse/registryModel + update UI, then emit Unit. */
class DeviceRegistryFlow(
    private val upstream: Flow<RegistryGetResponse>,
    private val vm: WiFiVelnoNiaSettingsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(DeviceRegistryFlowCollector(collector,vm))
    }

    class DeviceRegistryFlowCollector<T>(internal val collector: FlowCollector<Unit>, val vm: WiFiVelnoNiaSettingsViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast throws if upstream ever yields something other than a RegistryGetResponse.
            val response = value as RegistryGetResponse
            vm.registryResponse.value = response
            val model = RegistryGetResponse.getRegistryModel(response)
            vm.registryModel.value = model
            // The UI state gets the raw response plus whatever registryModelFlow holds now, read
            // after the model was stored above.
            vm.uiState.update { s ->
                s.copy(
                    registryGetResponse = response,
                    registryModel = vm.registryModelFlow.value
                )
            }
            // Unit goes out only after all three writes, so downstream sees the updated state.
            collector.emit(Unit)
        }
    }
}
