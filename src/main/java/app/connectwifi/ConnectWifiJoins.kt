package app.connectwifi

import androidx.lifecycle.viewModelScope
import app.ble.endpoint.ResponseKind
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * ConnectWifiViewModel's connectToWifi: the lock's Wi-Fi notifications are followed (connectToWifi's $1 to $4: the
 * state text, and on the cloud's success the lock's thing name and the device), then the SSID and password go to
 * the lock over BLE ($6 marks the step as connecting).
 */
@Suppress("UNCHECKED_CAST")
fun ConnectWifiViewModel.connectToWifi(password: String) {
    val lock = selectedLock ?: return
    val ssid = wifiSsid ?: return
    lock.observeNotifications()
        .onStart(ConnectToWifiStartHandler(this, null) as suspend FlowCollector<ResponseKind>.() -> Unit)
        .onEach(ConnectWifiStateCollector(this, null) as suspend (ResponseKind) -> Unit)
        .onCompletion(ConnectToWifiStopHandler(this, null) as suspend FlowCollector<ResponseKind>.(Throwable?) -> Unit)
        .catch(ConnectToWifiErrorHandler(this, null) as suspend FlowCollector<ResponseKind>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
    flow { emit(lock.setWifiCredential(ssid, password)) }
        .onStart(ConnectToWifiLoadingStarter(this, null) as suspend FlowCollector<Boolean>.() -> Unit)
        .catch(ConnectToWifiErrorHandler(this, null) as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
