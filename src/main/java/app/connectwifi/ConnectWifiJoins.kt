package app.connectwifi

import androidx.lifecycle.viewModelScope
import app.accessory.Device
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * ConnectWifiViewModel's createProvisionRequest, from its parts ($1 to $7): the lock's stored device ($1) says
 * whether it was on the cloud before ($2, ProvisionRequestFlow), the backend's endpoint is set on the lock and
 * verified ($4, ProvisionEndpointFlow), then the lock's Wi-Fi reports are followed and the SSID and the password go
 * to it ($6, ProvisionStateFlow); $7 marks the step as loading, $3 and $5 log a failure. A lock that had no thing name
 * ($2's isSetupComplete: a new lock, not a change of Wi-Fi) is then added to the cloud (addNewLock).
 */
@Suppress("UNCHECKED_CAST")
fun ConnectWifiViewModel.createProvisionRequest() {
    val stored = flow<Any?> { CreateProvisionRequestCollector(this@createProvisionRequest).invoke(this) } as Flow<Device?>
    val endpoint = ProvisionEndpointFlow(
        ProvisionRequestFlow(stored, this).catch(ProvisionRequestErrorLogger(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit), this)
    ProvisionStateFlow(endpoint.catch(ProvisionRequestErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit), this)
        .onEach { if (isSetupComplete) addNewLock() }
        .catch(ProvisionRequestErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .onStart(ProvisionRequestFlowUpdater(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/**
 * device/add for a new lock joining Wi-Fi, as setSkip adds a skipped one (its Bluetooth identity and the phone's time
 * zone), on Wi-Fi; the thing name the backend gives is stored for the lock's address (as ThingNameCollector stores
 * it), where the thing-name lookup that follows the cloud's report (GetDeviceByMacCoroutine) finds it.
 */
suspend fun ConnectWifiViewModel.addNewLock() {
    val lock = selectedLock?.requireState() ?: return
    deviceRepository.deleteDeviceByUuid(lock.macAddress, iotService.addDevice(lock.deviceAddRequest("wifi")).thingName)
}

/** The screen's Connect: the password typed goes into the step's state, where the request reads it. */
fun ConnectWifiViewModel.connectToWifi(password: String) {
    // After the lock refused the network (showConnectFail) its reports are still followed (isConnecting), which kept
    // a new Connect from starting; the new attempt replaces that follower (ProvisionStateFlow cancels it).
    if (endpointState.value.showConnectFail) isConnecting = false
    mutableEndpointState.update { it.copy(password = password, errorMessage = "", showConnectFail = false) }
    createProvisionRequest()
}
