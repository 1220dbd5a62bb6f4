/*
 * Takes the lock picked for Wi-Fi setup, stores it on the view model, sets the UI's
 * awaiting-result flag and model, then branches on connection. A connected lock has its MAC
 * address copied. It then gets a provisioning ticket in Wi-Fi-only setup, or an admin-code flag
 * otherwise, before the Wi-Fi list loads and a scan starts. A disconnected lock in Wi-Fi-only
 * setup is scanned for and saved, and a background job fetches the MAC, reloads the lock by
 * deviceName and waits for it to connect.
 */
package app.connectwifi

import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class InitV3Collector(
    private val viewModel: WifiListViewModel,
    private val wifiOnly: Boolean,
    private val deviceName: String,
) : suspend (AllLock?) -> Unit {
    /** The form WifiListRoute builds: the continuation argument of the decompiled lambda is not used. */
    constructor(viewModel: WifiListViewModel, wifiOnly: Boolean, deviceName: String, completion: Continuation<*>?) :
        this(viewModel, wifiOnly, deviceName)

    override suspend fun invoke(target: AllLock?) {
        val mqttProvider = viewModel.lockMqttCallbackUseCase
        viewModel.lockConnection = target
        viewModel.mutableUiState.update {
            // isAwaitingResult is true only when the model name maps to a FirmwareModels entry
            // whose traits include WiFiOnly; valueOf throws for a name with no entry.
            val isAwaitingResult = FirmwareModels.valueOf(viewModel.lockConnection?.requireState()?.model!!)
                .traits.contains(SunionTraits.WiFiOnly)
            val model = viewModel.lockConnection?.requireState()?.model.orEmpty()
            it.copy(
                isAwaitingResult = isAwaitingResult,
                model = model,
            )
        }
        if (target == null) return
        WifiListViewModel.observeLockState(viewModel)
        if (!target.isConnected()) {
            if (wifiOnly) {
                val serial = viewModel.lockConnection?.requireState()?.uuid
                viewModel.lockProvider.scanAndSaveDevice(serial)
                // Only one waiting flow runs at a time: any earlier job is cancelled before the
                // new one replaces it in connectJob.
                viewModel.connectJob?.cancel()
                // Fetch the MAC address, reload the lock, then wait until the device is connected
                val waitForConnect = flow<Unit> {
                    MacAddressFlowCollector(viewModel).invoke(this)
                }.onEach {
                    LoadDeviceBySsid(viewModel, deviceName).invoke()
                }.catch {
                    ErrorLogger().invoke(it)
                }.onEach {
                    WaitForConnectCollector(viewModel).invoke()
                }.flowOn(Dispatchers.Default)

                viewModel.connectJob = waitForConnect.launchIn(viewModel.viewModelScope)
            }
        } else {
            viewModel.macAddress = viewModel.lockConnection?.requireState()?.macAddress
            if (wifiOnly) {
                // Sends the serial number when present, otherwise the uuid; the ticket is kept on
                // the MQTT callback use case.
                val ticket = viewModel.iotService.deviceProvision(
                    "Sunion",
                    viewModel.lockConnection!!.requireState().model,
                    viewModel.lockConnection!!.requireState().serialNumber
                        ?: viewModel.lockConnection!!.requireState().uuid,
                )
                mqttProvider.provisionTicket = ticket
                viewModel.loadWifiList()
                viewModel.scanWifi()
            } else {
                viewModel.lockConnection?.let {
                    mqttProvider.alreadySetAdminCode = it.isAdminCodeExists()
                } ?: run { mqttProvider.alreadySetAdminCode = false }
                viewModel.loadWifiList()
                viewModel.scanWifi()
            }
        }
    }
}
