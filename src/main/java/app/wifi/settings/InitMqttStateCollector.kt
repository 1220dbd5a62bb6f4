/*
 * Prepares the Wi-Fi settings view model for one lock: it resolves the lock client by serial
 * number, then launches two coroutines in viewModelScope, one following the MQTT connection state
 * and one loading the device registry once. Only the MQTT job is kept in viewModel.job, so a later
 * call cancels the previous MQTT collection but not a pending registry load.
 */
package app.wifi.settings

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.error.LockNotFoundException
import logging.Logger
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class InitMqttStateCollector(
    private val viewModel: WiFiACmdSettingsViewModel,
    private val serialNumber: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads viewModel.lockClient for the serial number, stores its Wi-Fi name,
     * then collects the MQTT connection state and the device registry.
     *
     * @throws LockNotFoundException If no lock client is returned for the serial number.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 初始化 viewModel.lockClient
        viewModel.lockClient = viewModel.lockProvider.getLockByName(serialNumber)
        (viewModel.lockClient ?: throw LockNotFoundException()).apply {
            viewModel.selectedWifiName = requireState().wifiState
        }

        // Stops the earlier MQTT collection so that repeated calls leave only one running.
        viewModel.job?.cancel()
        Logger.d("collectMqttConnectionState()")

        val coll =
            CollectMqttConnectionStateCollector(viewModel)
        viewModel.job = viewModel.mqttStateFlow.onEach(coll).catch { Logger.d(it.toString()) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModel.viewModelScope)

        // Every operator above flowOn runs on Dispatchers.IO. Because onCompletion comes before
        // catch, the finish hook runs on success, failure or cancellation, and on failure it runs
        // before catch handles the error.
        flow { emit(viewModel.getDeviceRegistry()) }
            .map { registry -> viewModel.onDeviceRegistryLoaded(registry) }
            .onStart { viewModel.deviceRegistryLoadStarted() }
            .onCompletion { viewModel.deviceRegistryLoadFinished() }
            .catch { error -> viewModel.deviceRegistryLoadErrorHandler(error) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
