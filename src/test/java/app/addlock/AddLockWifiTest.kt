package app.addlock

import android.net.ConnectivityManager
import app.ble.codec.BleUtils
import app.accessory.AllLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.onUserNameChanged
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.onTimezoneSelected
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.onAdminCodeChanged
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.execute
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.InitAdminCodeFlow
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction
import app.connectwifi.setSkip
import app.zaldatro.ZaldaTroInitCoroutine
import com.vellemex.ikeyconnect.ui.add_lock.lock_overview.ZaldaTroViewModel
import app.connection.ThingMappingKt
import org.junit.Assert.assertArrayEquals
import org.junit.After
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
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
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
    private lateinit var component: AppComponent
    private lateinit var viewModels: Map<String, javax.inject.Provider<ViewModel>>
    private val started = mutableListOf<ViewModel>()
    private fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get()).also { started += it }

    @After
    fun endViewModels() {
        started.forEach { it.viewModelScope.cancel() }
        (started.firstOrNull { it is PairingViewModel } as PairingViewModel?)?.allLock?.takeIf { it.isConnected() }?.closeConnection()
    }

    /**
     * A signed-in user, a new [model] lock with the networks in range, and its steps as the app's graph builds them
     * up to the Wi-Fi list: its QR finds it, pairing swaps the one-time token (the device list the backend's portal
     * reports after the save is stood in by its signal) and keeps the link open, and the list is the lock's scan over
     * it, as its route starts it for the lock's address.
     */
    private fun wifiListOfANewLock(model: String, email: String): Triple<SimulatedLock, String, WifiListViewModel> {
        Backend.start()
        val client = client()
        client.signUp(email, "Secret123", mapOf("email" to email), null)
        client.confirmSignUp(email, Cognito.mail().last().takeLast(6))
        runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn(email, "Secret123") }
        WifiNetworks.add("Home", "Secret123")
        WifiNetworks.add("Cafe", "")
        val lock = SimulatedLock.create(model, "Gate").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        component = (app as HiltApplication).generatedComponent() as AppComponent
        viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap

        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        // A BLE2 lock's sticker is its JSON QR; a BLE3 lock's is its uuid, under which the maker registered it.
        val ble3 = lock.family == SimulatedLock.Family.EIGHT
        if (ble3) Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        scan.setQRCodeContent(if (ble3) lock.accessoryQrText() else lock.qrText())
        until("the scanned lock") { events.isNotEmpty() || scan.uiState.value.message.isNotEmpty() }

        val pairing = viewModel(PairingViewModel::class.java)
        when (val scanned = events.single()) {
            is ScanQrCodeState.CompleteV3 -> pairing.initV3(scanned.uuid)
            else -> pairing.init((scanned as ScanQrCodeState.Complete).macAddress)
        }
        val signals = component.lockMqttCallbackUseCaseProvider.get()
        until("the pairing") {
            if (pairing.uiState.value.connectionState == PairingUiState.ConnectionState.Done && pairing.uiState.value.isLoading) {
                runBlocking { signals.getDeviceList.emit(true) }
            }
            pairing.uiState.value.shouldNavToNext
        }
        assertEquals(true, pairing.uiState.value.lockIsWifi)
        // Only a pairing that went through shows Next (a failed one also lets the screen go on).
        assertEquals(true, pairing.uiState.value.shouldShowNext)
        val mac = pairing.macAddress!!

        val list = viewModel(WifiListViewModel::class.java)
        list.macAddress = mac
        @Suppress("UNCHECKED_CAST")
        flow<Any?> { WifiListInitCoroutine(list, mac, null).invoke(this) }.flowOn(Dispatchers.IO)
            .onEach { WifiListInitCollector(list, false).invoke(it as AllLock?) }
            .launchIn(list.viewModelScope)
        until("the lock's networks") { !list.uiState.value.wifiList.isNullOrEmpty() || list.uiState.value.showDisconnect }
        assertEquals(listOf("Cafe" to false, "Home" to true), list.uiState.value.wifiList!!.map { it.ssid to it.needPassword })
        return Triple(lock, mac, list)
    }

    /**
     * The connect step has a BLE3 Wi-Fi lock join the chosen network with the password typed; once it is on the cloud,
     * the step finds its thing name, puts it in the user's order and leads to the admin code, which the backend sets;
     * the home then lists it.
     */
    @Test
    fun aWifiLockJoinsTheChosenNetworkGetsItsAdminCodeAndIsListedAtHome() {
        joinsWifiGetsItsAdminCodeAndIsListedAtHome("KDW01", "lee@example.com")
    }

    /**
     * A new BLE2 Wi-Fi lock (its JSON sticker carries no thing name) is added to the cloud by the connect step, which
     * then finds its thing name as for a BLE3 one; the lock overview after the admin code shows the name typed there.
     */
    @Test
    fun aNewBle2WifiLockIsAddedToTheCloudOnConnectAndItsOverviewShowsItsNewName() {
        val thingName = joinsWifiGetsItsAdminCodeAndIsListedAtHome("KDW00", "nia@example.com")
        val overview = viewModel(ZaldaTroViewModel::class.java)
        runBlocking(Dispatchers.IO) { ZaldaTroInitCoroutine(overview, thingName, ThingMappingKt.modelTypeCode("wifi")).run() }
        assertEquals("Garden gate", overview.lockState.value.deviceName)
    }

    /** Connect, admin code and home, as their routes start the steps, for a new lock of [model]; its thing name. */
    private fun joinsWifiGetsItsAdminCodeAndIsListedAtHome(model: String, email: String): String {
        val (lock, mac, _) = wifiListOfANewLock(model, email)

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
        assertEquals(listOf<UiEvent>(UiEvent.FailedState.INSTANCE), uiEvents)
        val thingName = connect.deviceMacAddress!!

        // Admin code, as the route starts the step for the thing name the step found and a Wi-Fi lock.
        val adminCode = viewModel(AdminCodeViewModel::class.java)
        adminCode.currentCode = thingName
        adminCode.pendingCodeIndex = ThingMappingKt.modelTypeCode("wifi")
        val actions = mutableListOf<Any?>()
        adminCode.viewModelScope.launch { adminCode.readOnlyEvents.collect { actions.add(it) } }
        adminCode.viewModelScope.launch(Dispatchers.IO) { InitAdminCodeFlow(adminCode, thingName, adminCode.pendingCodeIndex!!).invoke() }
        // The form as the step's start fills it (the lock's name, the time zones and this phone's zone) before it is typed in.
        until("the step's form") { adminCode.uiState.value.timezoneList.isNotEmpty() }
        adminCode.onNameChanged("Garden gate")
        adminCode.onUserNameChanged("Lee")
        adminCode.onAdminCodeChanged("2468")
        adminCode.onTimezoneSelected("Asia/Tokyo")
        until("Next enabled") { adminCode.uiState.value.isNextEnable }
        adminCode.execute()
        val signals = component.lockMqttCallbackUseCaseProvider.get()
        until("the step's end", 60_000) {
            // The portal's reports of the admin code and the user sync that the step awaits are stood in by their signals.
            runBlocking { signals.getAdminCode.emit(true); signals.getUserSyncUpdate.emit(true) }
            actions.any { it is AdminCodeAction.ResetAction } || adminCode.uiState.value.errorMessage.isNotEmpty()
        }
        assertEquals("", adminCode.uiState.value.errorMessage)
        assertArrayEquals(byteArrayOf(2, 4, 6, 8), lock.adminCode)
        // The lock has the network's time and the zone and name the step sent through its registry.
        assertEquals(listOf("Asia/Tokyo", "Garden gate", true), listOf(lock.timeZone, lock.displayName, lock.clock != 0))
        // The thing takes the name typed (a KDW01's held name is New_Lock).
        assertEquals("Garden gate", runBlocking { component.sunionIotServiceProvider.get().getDeviceRegistry(thingName).deviceName })

        val home = viewModel(HomeViewModel::class.java)
        home.refreshHome()
        until("the lock at home") { home.uiState.value.locks.any { it.thingName == thingName } }
        assertEquals("Garden gate", home.uiState.value.locks.single { it.thingName == thingName }.device.displayName)
        return thingName
    }

    /**
     * Skipping the Wi-Fi setup keeps the lock on Bluetooth and adds it to the cloud (its thing name stored for it and
     * its place in the user's order); the admin-code step then finds it under that name, sets its admin code over
     * Bluetooth, and the home lists it.
     */
    @Test
    fun aSkippedWifiLockIsAddedOnBluetoothAndListedAtHome() {
        val (lock, mac, list) = wifiListOfANewLock("KDW00", "max@example.com")
        val signals = component.lockMqttCallbackUseCaseProvider.get()
        list.setSkip()
        until("the skip's end", 30_000) {
            // The user sync the step awaits after the order is stood in by its signal.
            if (list.uiState.value.isLoading) runBlocking { signals.getUserSync.emit(true) }
            list.uiState.value.skipToNext
        }
        val thingName = list.wifiPassword!!
        val stored = runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().findByThingName(thingName) }!!
        assertEquals(mac, stored.macAddress)
        assertEquals("ble", stored.activeMode)
        assertEquals(BleUtils.bytesToHex(lock.keyOne), stored.keyOne)

        // Admin code, as the route starts the step for the thing name the skip left and a BLE lock.
        val adminCode = viewModel(AdminCodeViewModel::class.java)
        adminCode.currentCode = thingName
        adminCode.pendingCodeIndex = ThingMappingKt.modelTypeCode("ble")
        val actions = mutableListOf<Any?>()
        adminCode.viewModelScope.launch { adminCode.readOnlyEvents.collect { actions.add(it) } }
        adminCode.viewModelScope.launch(Dispatchers.IO) { InitAdminCodeFlow(adminCode, thingName, adminCode.pendingCodeIndex!!).invoke() }
        until("the lock in the step") { adminCode.lock != null && adminCode.uiState.value.isBlueToothAvailable }
        val asked = System.currentTimeMillis() + 1000
        until("the lock's answer") { System.currentTimeMillis() > asked }
        adminCode.onNameChanged("Garden gate")
        adminCode.onUserNameChanged("Max")
        adminCode.onAdminCodeChanged("1357")
        adminCode.onTimezoneSelected("Asia/Tokyo")
        until("Next enabled") { adminCode.uiState.value.isNextEnable }
        adminCode.execute()
        until("the step's end") { actions.any { it is AdminCodeAction.ResetAction } || adminCode.uiState.value.errorMessage.isNotEmpty() }
        assertEquals("", adminCode.uiState.value.errorMessage)
        assertArrayEquals(byteArrayOf(1, 3, 5, 7), lock.adminCode)

        val home = viewModel(HomeViewModel::class.java)
        home.refreshHome()
        until("the lock at home") { home.uiState.value.locks.any { it.thingName == thingName } }
        assertEquals("Garden gate", home.uiState.value.locks.single { it.thingName == thingName }.device.displayName)
    }

    /**
     * A BLE3 Wi-Fi lock (KDW01), which pairing put in the user's order under its serial number, stays that one thing
     * when its Wi-Fi setup is skipped: the skip's device/add answers the thing the lock already is.
     */
    @Test
    fun aSkippedBle3WifiLockStaysTheOneThingItsPairingOrdered() {
        val (lock, _, list) = wifiListOfANewLock("KDW01", "quinn@example.com")
        val signals = component.lockMqttCallbackUseCaseProvider.get()
        list.setSkip()
        until("the skip's end", 30_000) {
            if (list.uiState.value.isLoading) runBlocking { signals.getUserSync.emit(true) }
            list.uiState.value.skipToNext
        }
        val listed = runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceList(DeviceListRequest()) }.devices
        assertEquals(listOf(lock.serialNumber()), listed.map { it.thingName })
        assertEquals(lock.serialNumber(), list.wifiPassword)
    }
}
