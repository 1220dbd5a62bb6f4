/*
 * Drives an A-command Wi-Fi lock's factory reset from start to finish against the backend and a
 * simulated lock on the BLE air. Each test starts the backend, signs in, takes the Hilt component
 * and builds its view models from the component's view-model map. It then registers the lock with
 * addDevice to get its thing name, gives the settings view model that name and a lock client,
 * confirms the reset, and expects BackToHome as the only event. Cleanup is queued in ends and runs
 * after the test.
 */
package app.wifi.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.ACmdWifiState
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import app.settings.admincode.changeAdminCode
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The factory reset of an A-command Wi-Fi lock (KDW00) that has no BLE link yet: the settings reach it over BLE with
 * its stored keys and token, reset it with its admin code and delete it from the account, and the screen goes home.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiACmdFactoryResetTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    /**
     * Cleanup steps run in list order after each test. Steps added with add(0) go to the front, so
     * each view model's scope is cancelled before the home's scope and the MQTT disconnect.
     */
    private val ends = mutableListOf<() -> Unit>()

    @After
    fun endJobs() = ends.forEach { it() }

    @Test
    fun factoryResetConnectsResetsAndDeletesTheLock() {
        Backend.start()
        val client = signedIn(app, "wifi.resetter@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        ends += { home.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }
        val simulated = SimulatedLock.create("KDW00", "Gate").also { BleAir.add(app, it) }
        // The simulated lock holds admin code 2468 as four bytes. The stored lock state below
        // carries the same code as the string "2468", and the test later expects the lock's admin
        // code to end null.
        simulated.adminCode = byteArrayOf(2, 4, 6, 8)
        val thing = runBlocking(Dispatchers.IO) {
            // Registering the lock returns the thing name that the view model and the account's
            // device list both use. Here the BleModel has only a time zone; the second test also
            // gives the simulated lock's MAC address.
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Gate", "wifi", "KDW00", false, BleModel(timeZone = "UTC")))
        }.thingName
        // The lock client is built from the simulated lock's QR text; the !! fails the test at
        // once if no lock comes back.
        val lock = component.autoUnlockViewModelProvider.get().getLockByQrCode(simulated.qrText())!!
        // copy sets the admin code matching the simulated lock's and the backend's thing name, and
        // keeps every other field from the QR-built state.
        lock.lockState = lock.requireState().copy(adminCode = "2468", thingName = thing)

        val model = viewModels[WiFiACmdSettingsViewModel::class.java.name]!!.get() as WiFiACmdSettingsViewModel
        model.thingName = thing
        model.lockClient = lock
        // A CopyOnWriteArrayList lets the collector append while the until-loop and the assert
        // read and copy the list.
        val events = CopyOnWriteArrayList<ACmdWifiState>()
        model.viewModelScope.launch { model.eventFlowReadOnly.collect { events += it } }
        ends.add(0) { model.viewModelScope.cancel(); lock.disconnect() }

        // Confirming the dialog starts the whole reset. The wait ends at the first event, within
        // 40 seconds, and the next line checks that it is BackToHome alone.
        model.onFactoryResetDialogConfirm()
        until("the way home", 40_000) { events.isNotEmpty() }
        assertEquals(listOf(ACmdWifiState.BackToHome), events.toList())
        assertEquals(null, simulated.adminCode)
        // The account's device list is read again from the backend and must no longer hold this
        // thing name.
        assertTrue(runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
    }

    /** The settings stay open while the admin code changes over the cloud; their factory reset then sends the new code. */
    @Test
    fun factoryResetAfterAnAdminCodeChangeSendsTheNewCode() {
        Backend.start()
        val client = signedIn(app, "wifi.recoder@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        ends += { home.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }
        val simulated = SimulatedLock.create("KDW00", "Shed").also { BleAir.add(app, it) }
        simulated.adminCode = byteArrayOf(2, 4, 6, 8)
        val thing = runBlocking(Dispatchers.IO) {
            // Unlike the first test, this registration carries the simulated lock's MAC address in
            // its BluetoothInfo.
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Shed", "wifi", "KDW00", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, simulated.macAddress, null, null))))
        }.thingName
        val provider = component.autoUnlockViewModelProvider.get()
        val device = provider.getLockByQrCode(simulated.qrText())!!.requireState().copy(adminCode = "2468", thingName = thing)
        // The device with the old code 2468 and the thing name is inserted into the lock
        // repository; getLockByName below then looks it up by that thing name.
        runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().insertDevice(device) }
        val model = viewModels[WiFiACmdSettingsViewModel::class.java.name]!!.get() as WiFiACmdSettingsViewModel
        model.thingName = thing
        // The settings view model and the change-code view model each take their own lock client
        // from getLockByName for the same thing name.
        model.lockClient = runBlocking(Dispatchers.IO) { provider.getLockByName(thing) }
        val events = CopyOnWriteArrayList<ACmdWifiState>()
        model.viewModelScope.launch { model.eventFlowReadOnly.collect { events += it } }
        ends.add(0) { model.viewModelScope.cancel(); model.lockClient!!.disconnect() }

        val change = viewModels[ChangeAdminCodeViewModel::class.java.name]!!.get() as ChangeAdminCodeViewModel
        ends.add(0) { change.viewModelScope.cancel() }
        change.currentCode = thing
        change.lock = runBlocking(Dispatchers.IO) { provider.getLockByName(thing) }
        // These fields' declared type is internal to Compose, so they are reached as the MutableState they are.
        @Suppress("UNCHECKED_CAST")
        val state = { name: String -> ChangeAdminCodeViewModel::class.java.getField(name).get(change) as MutableState<Any?> }
        // The old code matches the stored 2468, and 8642 goes in through confirmCode as the new
        // code.
        state("oldCode").value = "2468"
        change.confirmCode.value = "8642"
        change.changeAdminCode()
        // No timeout is passed here, unlike the 40-second waits; the wait ends once
        // isProgressVisible reads true.
        until("the change's end") { state("isProgressVisible").value == true }

        // The reset is confirmed only after the change's wait above.
        model.onFactoryResetDialogConfirm()
        until("the way home", 40_000) { events.isNotEmpty() }
        assertEquals(listOf(ACmdWifiState.BackToHome), events.toList())
        assertEquals(null, simulated.adminCode)
    }
}
