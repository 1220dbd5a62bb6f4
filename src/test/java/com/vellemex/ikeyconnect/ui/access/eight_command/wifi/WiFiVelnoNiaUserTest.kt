package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ble.codec.BleUtils
import app.ble.codec.toCredentialBytes
import app.accessory.copy
import app.ble.endpoint.AccessType2
import app.ble.endpoint.CredentialType
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.wifi.user.InitListCollector
import com.google.gson.JsonObject
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.YeardayStruct
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * The Wi-Fi 8-command users as the list and detail drive the view model. Through the backend stand-in,
 * whose API portal reports each change: a short PIN shows the code's message; a new user's PIN with a
 * valid range is stored for the lock, listed again with its range, edited (name and PIN), then deleted.
 * Over BLE, as the offline detail connects to the lock itself: a new user and its PIN are written to a
 * simulated lock, and the save ends when the lock reports their sync to its shadow.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiVelnoNiaUserTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    // Made once the stand-ins are up, as the app makes them after sign-in.
    private val viewModels by lazy { HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap }
    private val viewModel by lazy { viewModels[WiFiVelnoNiaUserViewModel::class.java.name]!!.get() as WiFiVelnoNiaUserViewModel }
    private var home: HomeViewModel? = null

    @Test
    fun aUserSavedFromTheDetailIsStoredListedAndDeleted() {
        Backend.start()
        val client = signedIn(app, "dora@example.com")
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val sim = SimulatedLock.create("KDW01", "Front door")
        val thing = runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Front door", "1", "KDW01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
        viewModel.deviceId = thing
        viewModel.firmwareModel = "KDW01"
        // The lock whose portal answers the save waits for.
        viewModel.wifiAccessRepository = component.autoUnlockViewModelProvider.get().getLockByQrCode(sim.qrText())
        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.PIN.value)
        viewModel.setName("Ann")
        viewModel.setCode("12".toCredentialBytes())
        assertEquals(app.getString(R.string.global_pin_code_length), viewModel.uiState.value.codeHint)
        assertFalse(viewModel.uiState.value.isButtonEnabled)
        viewModel.setCode("1234".toCredentialBytes())
        viewModel.setRuleType(AccessType2.YEAR_DAY_SCHEDULE.value)
        viewModel.setValidRangeStartTime(1_800_000_000L)
        viewModel.setValidRangeEndTime(1_900_000_000L)
        viewModel.saveUserToDevice()
        until("the saved user in the list") { viewModel.uiState.value.userCredentialList.any { it.userName == "Ann" } }
        val saved = viewModel.uiState.value.userCredentialList.single()
        assertEquals(CredentialType.PIN.value, saved.credentialType)
        assertEquals("1234", saved.credentialData)
        assertEquals(1, saved.credentialIndex)
        assertEquals(AccessType2.YEAR_DAY_SCHEDULE.value, saved.userType)
        assertEquals(listOf(YeardayStruct(0, 1_800_000_000L, 1_900_000_000L)), saved.yeardayStruct)
        // The lock on the cloud holds the user and its PIN (one byte a digit, after its user, status and type).
        assertEquals("Ann", String(sim.users[saved.userIndex]!!, 4, 3))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), sim.credentials[1]!!.copyOfRange(4, 8))

        // The user opened from the list and saved again is written back in place.
        viewModel.initDetail(saved)
        viewModel.setName("Bea")
        viewModel.setCode("5678".toCredentialBytes())
        viewModel.saveUserToDevice()
        until("the edited user in the list") { viewModel.uiState.value.userCredentialList.any { it.userName == "Bea" } }
        val edited = viewModel.uiState.value.userCredentialList.single()
        assertEquals(listOf("5678", 1), listOf(edited.credentialData, edited.credentialIndex))
        // An offline-access lock's credentials are kept on the phone too, one byte a digit.
        until("the stored PIN") {
            runBlocking(Dispatchers.IO) { viewModel.bleDeviceManager.credentialDao.getCredential(1, thing) }?.code?.contentEquals(byteArrayOf(5, 6, 7, 8)) == true
        }

        viewModel.deleteUser(edited)
        until("the deletion") { viewModel.uiState.value.userCredentialList.isEmpty() && !viewModel.uiState.value.isLoading }
        assertTrue(sim.users.isEmpty() && sim.credentials.isEmpty())
    }

    @Test
    fun offlineAUserAndItsPinAreWrittenToTheLockOverBleAndSynced() {
        val sim = SimulatedLock.create("KDW01", "Side door").also { BleAir.add(app, it) }
        Backend.start()
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, "wyn@example.com"))
        // The lock is on the cloud as its thing, whose shadow the home follows.
        val thing = runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Side door", "1", "KDW01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
        home!!.subscribeShadow(thing)
        val lockProvider = component.autoUnlockViewModelProvider.get()
        val device = runBlocking(Dispatchers.IO) {
            component.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(sim.qrText())!!.requireState()
                .copy(uuid = BleUtils.bytesToHex(sim.uuid)).also { it.thingName = thing })
        }
        // What the offline list's init leaves: the lock by its thing name and uuid. The detail connects to it itself.
        viewModel.deviceId = device.thingName
        viewModel.firmwareModel = "KDW01"
        viewModel.wifiAccessRepository = lockProvider.getLockByName(device.thingName!!)
        viewModel.deviceSerial = device.uuid
        viewModel.connectBleDeviceAndScan(1)
        until("the lock connected") { viewModel.bleConnectionState.value }

        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.PIN.value)
        viewModel.setName("Cy")
        viewModel.setCode("2468".toCredentialBytes())
        viewModel.saveUserToDevice()
        // The save ends once the lock has synced its users to the cloud (its shadow's accessHash), well inside the
        // sync wait's 30 seconds.
        until("the saved user in the list", timeoutMillis = 10_000) { viewModel.uiState.value.userCredentialList.any { it.userName == "Cy" } }
        val index = viewModel.currentUserCredential!!.userIndex
        assertEquals("Cy", String(sim.users[index]!!, 4, 2))
        val slot = sim.credentials.keys.single()
        assertArrayEquals(byteArrayOf(2, 4, 6, 8), sim.credentials[slot]!!.copyOfRange(4, 8))
        assertEquals(slot, viewModel.currentUserCredential!!.credentialIndex)

        // The lock synced its users to the cloud: the list read from the backend (user-credential/get) has the user and PIN.
        viewModel.getUserArray()
        until("the user in the cloud's list") {
            !viewModel.uiState.value.isLoading && ArrayList(viewModel.userCredentials).any { it.userName == "Cy" && it.credentialData == "2468" }
        }
    }

    /** The Access codes route opens an online Wi-Fi lock's list (InitListCollector, as the route launches it): the lock's users show. */
    @Test
    fun theListRouteShowsTheUsersTheLockSyncedToTheCloud() {
        val sim = SimulatedLock.create("KDW01", "Gate")
        Backend.start()
        signedIn(app, "ivo@example.com")
        val thing = runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Gate", "1", "KDW01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
        Backend.syncUserCredentials(thing, listOf(JsonObject().apply { addProperty("userIndex", 1); addProperty("userName", "Bob") }))
        val lockProvider = component.autoUnlockViewModelProvider.get()
        runBlocking(Dispatchers.IO) {
            component.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(sim.qrText())!!.requireState().also { it.thingName = thing })
        }
        viewModel.deviceId = thing
        viewModel.viewModelScope.launch(Dispatchers.IO) { InitListCollector(viewModel, thing).invoke(this) }
        until("the lock's user listed") { viewModel.uiState.value.userCredentialList.any { it.userName == "Bob" } }
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }

    @After
    fun end() {
        viewModel.viewModelScope.cancel()
        home?.let { it.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }
        viewModel.wifiAccessRepository?.disconnect()
    }
}
