package app.addlock

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connectwifi.ConnectWifiInitAction
import app.connectwifi.UiEvent
import app.connectwifi.WifiListInitCoroutine
import app.connectwifi.connectToWifi
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListInitCollector
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingUiState
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.ble.WifiNetworks
import standin.signin.Cognito
import standin.until

/**
 * Adding a Wi-Fi lock (KDW00) with the steps' view models as the app's graph builds them, against the backend and a
 * simulated lock with a network in its range: its QR finds it, pairing swaps the one-time token, the Wi-Fi list is
 * the lock's scan over BLE, and the connect step sets the backend's endpoint on the lock and has it join the chosen
 * network with the password typed, ending in the step that leads to the admin code.
 */
@RunWith(RobolectricTestRunner::class)
class AddLockWifiTest : AccountScreenTest() {

    @Test
    fun aWifiLockScansItsNetworksAndJoinsTheChosenOne() {
        Backend.start()
        val client = client()
        client.signUp("lee@example.com", "Secret123", mapOf("email" to "lee@example.com"), null)
        client.confirmSignUp("lee@example.com", Cognito.mail().last().takeLast(6))
        runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn("lee@example.com", "Secret123") }
        WifiNetworks.add("Home", "Secret123")
        WifiNetworks.add("Cafe", "")
        val lock = SimulatedLock.create("KDW00", "Gate").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get())

        // Scan: the lock's QR sticker.
        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.qrText())
        until("the scanned lock") { events.isNotEmpty() || scan.uiState.value.message.isNotEmpty() }
        val mac = (events.single() as ScanQrCodeState.Complete).macAddress

        // Pairing: the device list the backend's portal reports after the save is stood in by its signal.
        val pairing = viewModel(PairingViewModel::class.java)
        pairing.init(mac)
        val signals = component.lockMqttCallbackUseCaseProvider.get()
        until("the pairing") {
            if (pairing.uiState.value.connectionState == PairingUiState.ConnectionState.Done && pairing.uiState.value.isLoading) {
                runBlocking { signals.getDeviceList.emit(true) }
            }
            pairing.uiState.value.shouldNavToNext
        }
        assertEquals(true, pairing.uiState.value.lockIsWifi)
        // Pairing keeps a Wi-Fi lock's link open: the list step scans over it.

        // The Wi-Fi list, as its route starts it for the lock's address.
        val list = viewModel(WifiListViewModel::class.java)
        list.macAddress = mac
        @Suppress("UNCHECKED_CAST")
        flow<Any?> { WifiListInitCoroutine(list, mac, null).invoke(this) }.flowOn(Dispatchers.IO)
            .onEach { WifiListInitCollector(list, false).invoke(it as app.accessory.AllLock?) }
            .launchIn(list.viewModelScope)
        until("the lock's networks") { !list.uiState.value.wifiList.isNullOrEmpty() || list.uiState.value.showDisconnect }
        assertEquals(listOf("Cafe" to false, "Home" to true), list.uiState.value.wifiList!!.map { it.ssid to it.needPassword })

        // Connect, as its route seeds and starts it with the address and the network picked.
        val connect = viewModel(ConnectWifiViewModel::class.java)
        connect.wifiPassword = mac
        connect.lockSerialNumber = "Home"
        val uiEvents = mutableListOf<UiEvent>()
        connect.viewModelScope.launch { connect.events.collect { uiEvents += it } }
        connect.viewModelScope.launch(Dispatchers.IO) { ConnectWifiInitAction(connect, mac, null).invoke(this) }
        until("the lock in the step") { connect.selectedLock != null }
        connect.connectToWifi("Secret123")
        until("the step's end", 60_000) { uiEvents.isNotEmpty() }
        assertEquals("Home", lock.wifi)
        assertEquals("", connect.endpointState.value.errorMessage)

        listOf(scan, pairing, list, connect).forEach { it.viewModelScope.cancel() }
        pairing.allLock?.takeIf { it.isConnected() }?.closeConnection()
    }
}
