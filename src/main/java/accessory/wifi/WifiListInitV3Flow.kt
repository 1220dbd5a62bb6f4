/*
 * Stores a looked-up lock on the view model, sets whether the Wi-Fi step can be skipped, and
 * decides how Wi-Fi scanning starts. For a lock, a notification watcher is restarted first. A
 * connected lock gets a provisioning ticket and an immediate scan. A disconnected lock, when
 * reconnect is set, is removed, fetched again after a MAC address request, and scanned only once
 * the view model's deletion flow reports true.
 */
package accessory.wifi

import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.accessory.AllLock
import logging.Logger2

class WifiListInitV3Flow(
    private val viewModel: AccessoryWifiListViewModel,
    private val wifiPassword: String,
    private val reconnect: Boolean,
    private val deviceId: String
) : suspend (AllLock?) -> Unit {
    override suspend operator fun invoke(lock: AllLock?) {
        viewModel.lock = lock
        viewModel.mutableUiState.update {
            // skipToNext is true when the lock's model string names a firmware model whose traits
            // include WiFiOnly; valueOf throws for an unknown model string.
            it.copy(
                skipToNext = FirmwareModels.valueOf(viewModel.lock?.deviceInfo?.model!!).getTraits().contains(SunionTraits.WiFiOnly),
                model = viewModel.lock?.deviceInfo?.model ?: ""
            )
        }
        if (lock != null) {
            // Cancels any earlier watcher so only one job collects notifications for the current
            // lock.
            viewModel.deleteJob?.cancel()
            viewModel.deleteJob = viewModel.lock!!.notificationFlow
                .onEach(BleConnectionStateCollector(viewModel)::collect)
                .let { ei.n_2(it, BleConnectionErrorHandler(null)) }
                .launchIn(viewModel.viewModelScope)

            if (!lock.isConnected()) {
                // Without reconnect, a disconnected lock gets no scan here.
                if (reconnect) {

                    // The old lock is dropped by name before being fetched again by device id in
                    // the pipeline below.
                    viewModel.lockProvider.removeLock(viewModel.lock?.deviceInfo?.name)
                    viewModel.pendingJob?.cancel()

                    // The MAC address request must finish before the emit, so the lock reload and
                    // the scan wait for it.
                    viewModel.pendingJob = flow {
                        viewModel.lockMqttCallbackUseCase.getMacAddress()
                        emit(Unit)
                    }
                        .onEach {
                            viewModel.lock = (viewModel.lockProvider.getLock(deviceId))
                            viewModel.macAddress = viewModel.lock?.deviceInfo?.mac
                            viewModel.lock!!.release()
                            viewModel.scanInProgress = true
                        }
                        .catch { Logger2.error(it) }
                        .onEach {
                            // Runs only when the steps above did not throw, because catch logs the
                            // error and ends the flow without emitting.
                            viewModel.mutableUiState.update { it.copy(isScanning = true) }
                            Logger2.info("wait for connect device")
                            // The scan restarts each time the deletion flow emits true, for as
                            // long as it keeps emitting; the launched job lasts until cancelled.
                            viewModel.isDeletingFlow.collect { value ->
                                if (value) {
                                    viewModel.scanInProgress = false
                                    Logger2.info("change wifi connect device success")
                                    delay(200)
                                    viewModel.collectWifiList()
                                    viewModel.scanWifi()
                                }
                            }
                        }
                        .flowOn(Dispatchers.IO)
                        .launchIn(viewModel.viewModelScope)
                }
            } else {
                viewModel.macAddress = viewModel.lock?.deviceInfo?.mac
                // Builds the ticket from the model, the serial or else the device name, and the
                // Wi-Fi password; it is handed to the MQTT callback use case before scanning
                // starts.
                val ticket = viewModel.iotService.deviceProvision(
                    "Sunion",
                    viewModel.lock!!.deviceInfo.model,
                    viewModel.lock!!.deviceInfo.serial ?: viewModel.lock!!.deviceInfo.name,
                    wifiPassword
                )
                viewModel.lockMqttCallbackUseCase.setProvisionTicket(ticket)
                viewModel.collectWifiList()
                viewModel.scanWifi()
            }
        }
    }
}
