package com.vellemex.ikeyconnect.ui.add_accessory

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import accessory.wifi.WifiConnectEvent
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel
import app.velnonia.ble.findByBindThingName
import app.accessory.Device
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.ApiResult
import app.ble.endpoint.BleEventType
import connectwifi.AccessoryConnectWifiInitFlow
import kotlinx.coroutines.CoroutineScope
import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanQrCodeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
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
import standin.signin.Cognito

/**
 * Adding a plug (PWG01) to a lock with the step's view models as the app's graph builds them, against the backend
 * and a simulated plug: its QR (its uuid) is looked up in the backend's production data, the plug is saved bound
 * to the lock's thing name, provisioned, and put on Wi-Fi, where the step waits for its report from the cloud.
 */
@RunWith(RobolectricTestRunner::class)
class AddAccessoryTest : AccountScreenTest() {
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    private val component get() = (app as HiltApplication).generatedComponent() as AppComponent
    private val viewModels by lazy { HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap }
    private fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get())
    private val started = mutableListOf<ViewModel>()

    @After
    fun end() {
        started.forEach { it.viewModelScope.cancel() }
        started.filterIsInstance<AccessoryConnectWifiViewModel>().forEach { it.lock?.closeConnection() }
    }

    /** A signed-in user (their home on the API portal) scans a new plug's QR for the lock "front-door". */
    private fun scannedPlug(email: String): SimulatedLock {
        Backend.start()
        val client = client()
        client.signUp(email, "Secret123", mapOf("email" to email), null)
        client.confirmSignUp(email, Cognito.mail().last().takeLast(6))
        runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn(email, "Secret123") }
        started += standin.portalHome(viewModel(HomeViewModel::class.java), client)
        val plug = SimulatedLock.create("PWG01", "Porch plug").also { BleAir.add(app, it) }
        Backend.addProduction(plug.accessoryQrText(), plug.productionData())
        // The network the plug is to join is in its range (the plug joins only such a one).
        WifiNetworks.add("Home", "Secret123")

        // The phone is on a network with internet (the scan step checks).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val scan = viewModel(ScanAccessoryQRCodeViewModel::class.java).also { started += it }
        scan.bindThingName = "front-door"
        val scanned = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.commandFlowReadOnly.collect { scanned += it } }
        shadowOf(Looper.getMainLooper()).idle()
        scan.setQRCodeContent(plug.accessoryQrText())
        waitFor("the scanned plug") { scanned.any { it is ScanQrCodeEvent.CompleteV3 } || scan.uiState.value.message.isNotEmpty() }
        assertEquals("", scan.uiState.value.message)
        return plug
    }

    /** The connect step, as its route seeds and starts it with the plug's uuid and the network chosen in the list. */
    private fun connect(plug: SimulatedLock, password: String, events: MutableList<WifiConnectEvent>): AccessoryConnectWifiViewModel {
        val connect = viewModel(AccessoryConnectWifiViewModel::class.java).also { started += it }
        connect.macAddress = plug.accessoryQrText()
        connect.bindThingName = "front-door"
        connect.viewModelScope.launch { connect.connectionEvents.collect { events += it } }
        @Suppress("UNCHECKED_CAST")
        connect.viewModelScope.launch(Dispatchers.IO,
            block = AccessoryConnectWifiInitFlow(connect, plug.accessoryQrText(), "Home", null) as suspend CoroutineScope.() -> Unit)
        standin.until("the plug to connect") { connect.lock?.isConnected() == true }
        connect.setWifiPassword(password)
        connect.createProvisionRequest()
        return connect
    }

    @Test
    fun aScannedPlugIsSavedBoundToItsLock() {
        val plug = scannedPlug("gil@example.com")
        val saved = runBlocking(Dispatchers.IO) { component.lockCallbackProvider.get().dao.getById(plug.accessoryQrText()) }
        assertEquals("front-door", saved.bindThingName)
        assertEquals("PWG01", saved.model)
        assertEquals(plug.macAddress, saved.macAddress)

        // Pairing, as its route starts it once the scan found the plug's address; the screen's Start connects.
        val pairing = viewModel(PairingAccessoryViewModel::class.java).also { started += it }
        val callback = component.lockMqttCallbackUseCaseProvider.get()
        standin.until("the plug's address") { callback.macAddress != null }
        pairing.startPairing(callback.macAddress!!, "front-door")
        standin.until("the pairing's lock") { pairing.currentLock != null && pairing.uiStateFlow.value.isInit }
        pairing.currentLock!!.release()
        standin.until("the paired plug") { pairing.uiStateFlow.value.shouldNavToNext }
        // The provisioning ticket binds the plug to the lock.
        val ticket = runBlocking { component.sunionIotServiceProvider.get().deviceProvisionCheck(callback.provisionTicket!!) }
        assertEquals("front-door", ticket.bindThingName)
        // The paired plug keeps the name the scan gave it (the handshake names none), which the home sends to the backend.
        assertEquals("New_Plug", runBlocking(Dispatchers.IO) { component.lockCallbackProvider.get().dao.getById(plug.accessoryQrText()) }.deviceName)
        // A later ready on the shared link (the lock the home connects while this view model outlives its route) is not
        // taken for the plug's: no second provisioning, and the link's state is left to whoever connected.
        val ticket0 = callback.provisionTicket
        runBlocking { (pairing.currentLock!!.lockTimeUseCase.statefulConnection as BleConnectionManager).eventFlow.emit(ApiResult(BleEventType.BleReadyType, true to "", "")) }
        Thread.sleep(1000)
        assertEquals(ticket0, callback.provisionTicket)
        pairing.viewModelScope.cancel()

        // The lock the plug is bound to, as adding it stored it.
        runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().insertDevice(Device(macAddress = "20:C5:02:00:00:01",
            model = "KD01", keyOne = "", keyTwo = "", thingName = "front-door", activeMode = "ble")) }
        // Connect ends once the plug reports it reached the cloud and the portal's device list has it: home lists it.
        val events = mutableListOf<WifiConnectEvent>()
        val connect = connect(plug, "Secret123", events)
        standin.until("the plug on the cloud", 40_000) { events.isNotEmpty() }
        assertEquals(listOf(WifiConnectEvent.Connected.INSTANCE), events)
        assertEquals("Home", plug.wifi)
        assertEquals(false, connect.lock!!.isConnected())
        val home = started.filterIsInstance<HomeViewModel>().single()
        assertTrue(home.uiState.value.locks.any { it.thingName == plug.serialNumber() })
        // The backend lists it unnamed (the app names it later): the drawer shows the name a device without one gets.
        assertEquals("New_Plug", home.uiState.value.lockOrder!!.single { it.thingName == plug.serialNumber() }.displayName)
        // The bound lock's settings find the plug: the lock has it as its gateway, and it is listed under the lock.
        runBlocking(Dispatchers.IO) {
            assertEquals(plug.serialNumber(), component.lockRepositoryProvider.get().findByThingName("front-door").gatewayThingName)
            assertEquals(plug.serialNumber(), component.lockCallbackProvider.get().findByBindThingName("front-door").single().thingName)
        }
    }

    /** A network that refuses the plug (a wrong password) ends the step with the Wi-Fi failure, though the plug took the credentials. */
    @Test
    fun aRefusedJoinEndsWithTheWifiFailure() {
        val plug = scannedPlug("hal@example.com")
        val events = mutableListOf<WifiConnectEvent>()
        val connect = connect(plug, "wrong-password", events)
        standin.until("the plug's report") { connect.uiState.value.showConnectFail }
        assertEquals(app.getString(R.string.connect_to_wifi_state_wifi_fail), connect.uiState.value.errorMessage)
        assertEquals(null, plug.wifi)
        assertEquals(emptyList<WifiConnectEvent>(), events)
    }
}
