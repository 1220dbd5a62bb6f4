/*
 * Adapts an upstream flow of registry fetch responses into a Unit flow. For each response, the
 * nested collector stores the raw response and a model derived from it in the view model's state
 * holders. It then copies values into uiState and signals downstream.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RegistryFlow(private val upstream: Flow<Any?>, private val vm: WiFiACmdSettingsViewModel) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(RegistryCollector(collector, vm))
    }

    // Stores the fetched registry and refreshes the UI state before passing Unit downstream.
    class RegistryCollector(private val collector: FlowCollector<Unit>, private val vm: WiFiACmdSettingsViewModel) :
        FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The upstream must emit RegistryGetResponse values; any other type throws
            // ClassCastException.
            val response = value as RegistryGetResponse
            vm.registryResponse.value = response
            // getRegistryModel derives the model from the response, and that model is written to
            // registryModelState.
            val registryModel = RegistryGetResponse.getRegistryModel(response)
            vm.registryModelState.value = registryModel
            vm.uiState.update {
                it.copy(registry = response, registryModel = vm.savedRegistryModel.value)
            }
            // Unit is sent only after all state writes, so downstream code resumes with the
            // registry already stored.
            collector.emit(Unit)
        }
    }
}
