/*
 * Checks that deleting a plug from a lock's accessory settings, then adding a second lock, leaves
 * the pairing's shared lock on the newly scanned lock rather than taking it back to the first. The
 * test registers Front and its Wi-Fi plug both at the backend and in the local rows, binds them as
 * gateway and accessory, and waits for the home to list both. It then runs the accessory delete
 * and waits for the home to drop the plug and reconnect Front. Finally it stores Side as a scan
 * would and looks it up as pairing does. Every started view model goes into started for the
 * teardown.
 */
package com.vellemex.ikeyconnect.ui.settings.accessory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.Accessory
import app.accessory.Device
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A plug deleted from its lock's settings (Settings -> Plug -> Delete plug), then a lock added: the home, under the
 * add-lock steps, does not take the shared lock back to the first lock while the new lock is paired.
 */
@RunWith(RobolectricTestRunner::class)
class AccessoryDeleteThenAddLockTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    /**
     * View models started by the test, in start order; end() cancels each scope and closes the BLE
     * link only if the first one is the home.
     */
    private val started = mutableListOf<ViewModel>()

    @Test
    fun theLockPairedAfterAPlugWasDeletedStaysTheScannedOne() {
        Backend.start()
        // Starts from empty tables, so rows left by an earlier test cannot reach the home's list;
        // Room refuses this work on the main thread, hence IO.
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, "plug.then.side@example.com"))
        started += home
        val iot = component.sunionIotServiceProvider.get()
        val rows = component.lockRepositoryProvider.get()
        // Registers a device at the backend and returns the thing name the backend assigned; the
        // model is also passed as the device's name.
        fun add(model: String, mode: String, mac: String) = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", model, mode, model, false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, mac, null, null)))).thingName
        }
        // Front (a lock nearby, which the home connects) and its plug, as adding them stored them.
        val lockProvider = component.autoUnlockViewModelProvider.get()
        // Putting the lock on the air lets the home find and connect it; its QR text yields the
        // state whose keys are copied into Front's row.
        val lock = SimulatedLock.create("KD01", "Front").also { BleAir.add(app, it) }
        val keys = lockProvider.getLockByQrCode(lock.qrText())!!.requireState()
        val front = add("KD01", "ble", lock.macAddress)
        val plug = add("PWG01", "wifi", "20:C5:02:00:03:02")
        // Front's and the plug's rows, the accessory record, the local gateway binding and the
        // backend's binding are all written, so the home sees the same pair from both sides.
        runBlocking(Dispatchers.IO) {
            rows.insertDevice(keys.copy(thingName = front, activeMode = "ble"))
            rows.insertDevice(Device(macAddress = "20:C5:02:00:03:02", model = "PWG01", keyOne = "", keyTwo = "", thingName = plug, activeMode = "wifi"))
            component.lockCallbackProvider.get().saveAll(listOf(Accessory(0, front, plug, "New_Plug", "wifi", "PWG01",
                "0C50A54988B25320", "20:C5:02:00:03:02", "", "", "", null, null)))
            lockProvider.bindGateway(front, plug, "New_Plug")
            iot.bindDeviceGateway(plug, front)
        }
        home.refreshHome()
        // The order must be exactly Front, then the plug.
        until("the home's two pages") { home.uiState.value.locks.map { it.thingName } == listOf(front, plug) }

        // Front's Settings -> Plug -> Delete plug -> Confirm.
        val accessory = (viewModels[AccessorySettingsViewModel::class.java.name]!!.get() as AccessorySettingsViewModel).also { started += it }
        accessory.cachedAccessoryKey = plug
        runBlocking(Dispatchers.IO) { LoadLockCoroutine(accessory, plug)(this) }
        val events = CopyOnWriteArrayList<AccessoryState>()
        accessory.viewModelScope.launch { accessory.events.collect { events += it } }
        // The condition is already true, so this only gives the collector launched above a turn to
        // subscribe before the delete emits.
        until("the events' collector") { true }
        accessory.executeDelete()
        until("the delete's end") { events.isNotEmpty() && !accessory.uiState.value.isLoading }
        until("the home without the plug") { home.uiState.value.locks.map { it.thingName } == listOf(front) }
        until("the home's link to Front") { home.allLock?.isConnected() == true }

        // Add lock: the scan stores Side, the pairing looks it up (the shared lock) and adds it to the backend.
        runBlocking(Dispatchers.IO) {
            // Side is stored with empty keys and its own thing name, as a scan would leave it.
            rows.insertDevice(Device(macAddress = "20:C5:02:00:03:03", model = "KD01", keyOne = "", keyTwo = "", activeMode = "ble",
                thingName = "KD01-SIDE0000000003"))
        }
        until("Side on the home") { home.uiState.value.locks.any { it.thingName == "KD01-SIDE0000000003" } }
        val pairing = runBlocking(Dispatchers.IO) { lockProvider.getLockByLocalId("20:C5:02:00:03:03") }!!
        val side = add("KD01", "ble", "20:C5:02:00:03:03")
        until("the backend's list with Side on the home") { home.uiState.value.lockOrder.any { it.thingName == side } }
        // The home's page change, were it to come, looks the first lock up into the shared lock.
        runCatching { until("a reconnect of the first lock", 3_000) { pairing.lockState?.thingName == front } }
        assertEquals("20:C5:02:00:03:03", pairing.lockState?.macAddress)
    }

    @After
    fun end() {
        // Cancels all scopes, closes a still-open BLE link, disconnects MQTT and empties the
        // tables so the next test starts clean.
        started.forEach { it.viewModelScope.cancel() }
        (started.firstOrNull() as? HomeViewModel)?.allLock?.takeIf { it.isConnected() }?.closeConnection()
        component.awsIotMqttManagerProvider.get().disconnect()
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }
}
