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
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import accessory.wifi.WifiConnectEvent
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel
import connectwifi.AccessoryConnectWifiInitFlow
import kotlinx.coroutines.CoroutineScope
import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanQrCodeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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

/**
 * Adding a plug (PWG01) to a lock with the scan step's view model as the app's graph builds it, against the backend
 * and a simulated plug: its QR (its uuid) is looked up in the backend's production data, and the plug is saved bound
 * to the lock's thing name.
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

    @Test
    fun aScannedPlugIsSavedBoundToItsLock() {
        Backend.start()
        val client = client()
        client.signUp("gil@example.com", "Secret123", mapOf("email" to "gil@example.com"), null)
        client.confirmSignUp("gil@example.com", Cognito.mail().last().takeLast(6))
        runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn("gil@example.com", "Secret123") }
        val plug = SimulatedLock.create("PWG01", "Porch plug").also { BleAir.add(app, it) }
        Backend.addProduction(plug.accessoryQrText(), plug.productionData())
        // The network the plug is to join is in its range (the plug joins only such a one).
        WifiNetworks.add("Home", "Secret123")
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get())

        // The phone is on a network with internet (the scan step checks).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val scan = viewModel(ScanAccessoryQRCodeViewModel::class.java)
        scan.bindThingName = "front-door"
        val scanned = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.commandFlowReadOnly.collect { scanned += it } }
        shadowOf(Looper.getMainLooper()).idle()
        scan.setQRCodeContent(plug.accessoryQrText())
        waitFor("the scanned plug") { scanned.any { it is ScanQrCodeEvent.CompleteV3 } || scan.uiState.value.message.isNotEmpty() }
        assertEquals("", scan.uiState.value.message)

        val saved = runBlocking(Dispatchers.IO) { component.lockCallbackProvider.get().dao.getById(plug.accessoryQrText()) }
        assertEquals("front-door", saved.bindThingName)
        assertEquals("PWG01", saved.model)
        assertEquals(plug.macAddress, saved.macAddress)

        // Pairing, as its route starts it once the scan found the plug's address; the screen's Start connects.
        val pairing = viewModel(PairingAccessoryViewModel::class.java)
        val callback = component.lockMqttCallbackUseCaseProvider.get()
        standin.until("the plug's address") { callback.macAddress != null }
        pairing.startPairing(callback.macAddress!!, "front-door")
        standin.until("the pairing's lock") { pairing.currentLock != null && pairing.uiStateFlow.value.isInit }
        pairing.currentLock!!.release()
        standin.until("the paired plug") { pairing.uiStateFlow.value.shouldNavToNext }
        // The provisioning ticket binds the plug to the lock.
        val ticket = runBlocking { component.sunionIotServiceProvider.get().deviceProvisionCheck(callback.provisionTicket!!) }
        assertEquals("front-door", ticket.bindThingName)

        // The connect step, as its route seeds and starts it with the plug's uuid and the network chosen in the list.
        val connect = viewModel(AccessoryConnectWifiViewModel::class.java)
        connect.macAddress = plug.accessoryQrText()
        connect.bindThingName = "front-door"
        val events = mutableListOf<WifiConnectEvent>()
        connect.viewModelScope.launch { connect.connectionEvents.collect { events += it } }
        @Suppress("UNCHECKED_CAST")
        connect.viewModelScope.launch(Dispatchers.IO,
            block = AccessoryConnectWifiInitFlow(connect, plug.accessoryQrText(), "Home", null) as suspend CoroutineScope.() -> Unit)
        standin.until("the plug to connect") { connect.lock != null }
        connect.setWifiPassword("Secret123")
        connect.createProvisionRequest()
        standin.until("the plug on Wi-Fi") { events.isNotEmpty() || connect.uiState.value.errorMessage.isNotEmpty() }
        assertEquals("", connect.uiState.value.errorMessage)
        assertEquals(listOf(WifiConnectEvent.Connected.INSTANCE), events)
        assertEquals("Home", plug.wifi)
        assertEquals(false, connect.lock!!.isConnected())
        connect.viewModelScope.cancel()
        pairing.viewModelScope.cancel()
    }
}
