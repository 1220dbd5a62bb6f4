package app.addlock

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connection.ThingMappingKt
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.InitAdminCodeFlow
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.execute
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.onAdminCodeChanged
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.onTimezoneSelected
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.onUserNameChanged
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.maps.model.LatLng
import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLocationState
import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel
import com.vellemex.ikeyconnect.ui.add_lock.set_location.setLocationToLock
import setlocation.flow.SetLockLocationInitContinuation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.listedHome
import standin.signedIn
import standin.until
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertTrue

/**
 * Adding a BLE3 lock with the steps' view models as the app's graph builds them, against the backend and a simulated
 * lock: its QR (its uuid) finds its production data, pairing swaps the one-time token, and the admin-code step sets the
 * admin code, time zone and name on the lock, stores it renamed and lists it in the user's device order.
 */
@RunWith(RobolectricTestRunner::class)
class AddLockBleTest : AccountScreenTest() {

    @Test
    fun aNewBle3LockIsPairedAndGetsItsAdminCodeNameAndTimeZone() {
        Backend.start()
        val client = signedIn(app, "kim@example.com")
        val lock = SimulatedLock.create("KD01", "Front").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get())

        // The home under the steps connects MQTT once log in hands over the credentials, subscribes the API portal and lists.
        val home = listedHome(viewModel(HomeViewModel::class.java), client)

        // Scan: the uuid sticker.
        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.accessoryQrText())
        until("the scanned lock") { events.isNotEmpty() || scan.uiState.value.message.isNotEmpty() }
        val uuid = (events.single() as ScanQrCodeState.CompleteV3).uuid

        // Pairing: its wait for the device list ends with the list the backend's portal reports after the save.
        val pairing = viewModel(PairingViewModel::class.java)
        pairing.initV3(uuid)
        until("the pairing") { pairing.uiState.value.shouldNavToNext }
        val thingName = pairing.allLock!!.requireState().thingName!!
        assertEquals("KD01-${lock.accessoryQrText()}", thingName)
        until("the lock on the home list") { home.uiState.value.locks.any { it.thingName == thingName } }

        // Admin code, name and time zone, as the route starts the step for a BLE lock.
        val adminCode = viewModel(AdminCodeViewModel::class.java)
        adminCode.currentCode = thingName
        adminCode.pendingCodeIndex = ThingMappingKt.modelTypeCode("ble")
        val actions = mutableListOf<Any?>()
        adminCode.viewModelScope.launch { adminCode.readOnlyEvents.collect { actions.add(it) } }
        adminCode.viewModelScope.launch(Dispatchers.IO) { InitAdminCodeFlow(adminCode, thingName, adminCode.pendingCodeIndex!!).invoke() }
        until("the lock in the step") { adminCode.lock != null && adminCode.uiState.value.isBlueToothAvailable }
        // The step asks the lock whether it has an admin code; its answer comes before Next is tapped.
        val asked = System.currentTimeMillis() + 1000
        until("the lock's answer") { System.currentTimeMillis() > asked }
        adminCode.onNameChanged("Front door")
        adminCode.onUserNameChanged("Kim")
        adminCode.onAdminCodeChanged("2468")
        adminCode.onTimezoneSelected("Asia/Tokyo")
        until("Next enabled") { adminCode.uiState.value.isNextEnable }
        adminCode.execute()
        until("the step's end") { actions.any { it is AdminCodeAction.ResetAction } || adminCode.uiState.value.errorMessage.isNotEmpty() }
        assertEquals("", adminCode.uiState.value.errorMessage)

        assertArrayEquals(byteArrayOf(2, 4, 6, 8), lock.adminCode)
        assertEquals("Front door", lock.displayName)
        assertEquals("32400", lock.timeZone)
        val stored = runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().findByThingName(thingName) }!!
        assertEquals("Front door", stored.deviceName)
        val order = runBlocking(Dispatchers.IO) { component.userSyncUseCaseProvider.get().getUserSync() }.deviceOrder.set
        assertEquals("Front door", order.single { it.thingName == thingName }.displayName)
        // The home under the steps names the lock as typed, by its stored row, whichever backend report came first.
        until("the home's lock named as typed") { home.uiState.value.locks.any { it.thingName == thingName && it.device.displayName == "Front door" } }

        // Lock location, as the route starts the step for a BLE lock: Confirm sets the position on the lock over
        // Bluetooth, stores it and moves on to the overview.
        val place = viewModel(SetLockLocationViewModel::class.java)
        place.address = thingName
        place.errorCode = ThingMappingKt.modelTypeCode("ble")
        val placed = mutableListOf<Any?>()
        place.viewModelScope.launch { place.events.collect { placed.add(it) } }
        place.viewModelScope.launch(Dispatchers.IO) { SetLockLocationInitContinuation(place, thingName, place.errorCode!!).invoke(this) }
        until("the lock in the location step") { place.lock != null && place.stateFlow.value.model.isNotEmpty() }
        place.location = LatLng(25.033, 121.565)
        place.setLocationToLock()
        until("the location confirmed") { placed.any { it is SetLocationState.Confirmed } }
        assertTrue(lock.config.copyOfRange(0, 16).any { it != 0.toByte() })
        until("the stored position") {
            runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().findByThingName(thingName) }!!.latitude != null
        }

        // Home connects the new lock (the same lock as the steps'); the pairing step, cleared after it, leaves the link on.
        home.selectLock(home.uiState.value.locks.indexOfFirst { it.thingName == thingName }, true)
        until("the home's link to the lock") { home.allLock?.isConnected() == true }
        ViewModelStore().apply { put("pairing", pairing) }.clear()
        assertTrue(home.allLock!!.isConnected())

        listOf(scan, pairing, adminCode, place, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
        pairing.allLock?.takeIf { it.isConnected() }?.closeConnection()
    }
}
