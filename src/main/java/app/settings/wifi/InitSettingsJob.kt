package app.settings.wifi

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class InitSettingsJob (private val viewModel: WiFiBCmdSettingsViewModel, private val deviceKey: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A lock must exist for deviceKey; if not, the !! below throws and nothing after it runs.
        // The plug's uuid, by which the Wi-Fi list finds it: its accessory record has it (its row from the device list may not).
        val uuid = viewModel.lockProvider.getLockByThingName(deviceKey)?.requireState()?.uuid
        viewModel.device = viewModel.lockProvider.getLockByName(deviceKey) ?: viewModel.lockProvider.getLockByThingName(deviceKey)
        viewModel.device!!.requireState()
        viewModel.selectedId = uuid ?: viewModel.device!!.requireState().uuid
        viewModel.pendingText = viewModel.device!!.requireState().text
        viewModel.updateDeviceListState()

        // Cancelled first so that repeated init never leaves two collectors on
        // mqttConnectionState.
        viewModel.job?.cancel()

        tj.a_2.a.a("collectMqttConnectionState()")

        viewModel.job = viewModel.mqttConnectionState
            .onEach(MqttConnectionStateCollector(viewModel))
            .catch(ConnectionStateExceptionLogger())
            .flowOn(Dispatchers.Default)
            .launchIn(viewModel.viewModelScope)

        // Launched apart from the connection job and not awaited, so run returns before the fetch
        // ends. onCompletion comes before catch, so it also sees a failure cause.
        DeviceRegistryFlow(flow {
            FetchDeviceRegistryJob(viewModel).run(this)
        }, viewModel).onStart(
            DeviceRegistryStartHandler(viewModel)).onCompletion(
            DeviceRegistryCompletionHandler(viewModel)
        ).catch(DeviceRegistryErrorHandler(viewModel)).flowOn(Dispatchers.IO).launchIn(viewModel.viewModelScope)
    }
}
