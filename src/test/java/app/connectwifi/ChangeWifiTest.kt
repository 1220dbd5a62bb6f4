package app.connectwifi

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListInitCollector
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.ble.WifiNetworks
import standin.signedIn
import standin.until

/**
 * Changing a Wi-Fi lock's network from its settings, with the steps' view models as the app's graph builds them and
 * starts them along the routes: Wi-Fi settings, the lock's QR scanned in change mode, the change-mode Wi-Fi list
 * (the lock's own scan over BLE) and the connect step, which has the lock join the network chosen (after it refused a
 * wrong password) and ends the change.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeWifiTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val component = (app as HiltApplication).generatedComponent() as AppComponent
    private val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
    private val started = mutableListOf<ViewModel>()
    private fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get()).also { started += it }
    private var link: AllLock? = null

    @After
    fun end() {
        started.forEach { it.viewModelScope.cancel() }
        link?.takeIf { it.isConnected() }?.closeConnection()
    }

    @Test
    fun aWifiLockTakesTheNetworkChosenFromItsScanInItsSettings() {
        Backend.start()
        signedIn(app, "cara@example.com")
        WifiNetworks.add("Home", "Secret123")
        WifiNetworks.add("Office", "Pass5678")
        val lock = SimulatedLock.create("KDW00", "Gate").also { BleAir.add(app, it) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The lock as adding it left it: stored from its QR under its thing name, on Wi-Fi, with no BLE link.
        val lockProvider = component.autoUnlockViewModelProvider.get()
        val stored = lockProvider.getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = "thing-gate", activeMode = "wifi")
        runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().insertDevice(stored) }

        // Wi-Fi settings, as the settings route starts them for the lock's thing name; the Wi-Fi setting is tapped.
        val settings = viewModel(WiFiACmdSettingsViewModel::class.java)
        settings.thingName = "thing-gate"
        settings.connectForWifiSetting()
        link = runBlocking(Dispatchers.IO) { lockProvider.getLockByName("thing-gate") }
        until("the lock's BLE link") { link!!.isConnected() }

        // The scan step in change mode (SettingScan/<the lock's address>/true) finds the same lock in its QR.
        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        scan.macAddress = lock.macAddress
        scan.isChangeWifi = true
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.qrText())
        until("the lock in the QR") { events.isNotEmpty() || scan.uiState.value.message.isNotEmpty() }
        assertEquals(listOf<Any>(ScanQrCodeState.ChangeWifi(lock.macAddress)), events)

        // The Wi-Fi list in change mode, as its route starts it for the address: the lock's scan over the link.
        val list = viewModel(WifiListViewModel::class.java)
        list.macAddress = lock.macAddress
        list.mutableUiState.update { it.copy(changeWifi = true) }
        @Suppress("UNCHECKED_CAST")
        flow<Any?> { WifiListInitCoroutine(list, lock.macAddress, null).invoke(this) }.flowOn(Dispatchers.IO)
            .onEach { WifiListInitCollector(list, true).invoke(it as AllLock?) }
            .launchIn(list.viewModelScope)
        until("the lock's networks") { !list.uiState.value.wifiList.isNullOrEmpty() || list.uiState.value.showDisconnect }
        // The networks in range are the JVM's, so earlier tests' may be there too.
        assertTrue(list.uiState.value.wifiList!!.map { it.ssid }.containsAll(listOf("Home", "Office")))

        // Connect in change mode, as its route seeds and starts it with the address and the network picked.
        val connect = viewModel(ConnectWifiViewModel::class.java)
        connect.wifiPassword = lock.macAddress
        connect.lockSerialNumber = "Office"
        connect.preferenceStore.setChangeWifi(true)
        connect.mutableEndpointState.update { it.copy(changeWifi = true) }
        val uiEvents = mutableListOf<UiEvent>()
        connect.viewModelScope.launch { connect.events.collect { uiEvents += it } }
        connect.viewModelScope.launch(Dispatchers.IO) { ConnectWifiInitAction(connect, lock.macAddress, null).invoke(this) }
        until("the lock in the step") { connect.selectedLock != null }
        // A wrong password first: the lock refuses the network, and Connect with the right one starts again.
        connect.connectToWifi("Wrong000")
        until("the refusal") { connect.endpointState.value.showConnectFail }
        connect.connectToWifi("Pass5678")
        until("the change's end", 60_000) { uiEvents.isNotEmpty() }
        assertEquals("Office", lock.wifi)
        assertEquals(listOf<UiEvent>(UiEvent.NoneState.INSTANCE), uiEvents)
    }
}
