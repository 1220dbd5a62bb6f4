/*
 * Resets a KDW01 Wi-Fi lock from its settings view model against the test backend and a simulated
 * BLE lock. The test signs in, lets a home follow the account, and registers the lock on the
 * backend and on the BLE air with one admin code. It then confirms the reset. It passes when the
 * model emits only WiFiDestinationSecond, the simulated lock has no admin code and the backend no
 * longer lists the thing.
 */
package velnonia.wifi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiDestination
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.onFactoryResetDialogConfirm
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
import standin.listedHome
import standin.signedIn
import standin.until

/** The factory reset of an 8-command Wi-Fi lock (KDW01) with no BLE link yet: the settings reach it over BLE and reset it with its admin code. */
@RunWith(RobolectricTestRunner::class)
class WiFiVelnoNiaFactoryResetTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    /**
     * Cleanups added while the test runs; endJobs calls them in the order they were added.
     */
    private val ends = mutableListOf<() -> Unit>()

    @After
    fun endJobs() = ends.forEach { it() }

    @Test
    fun factoryResetConnectsResetsAndDeletesTheLock() {
        Backend.start()
        val client = signedIn(app, "wifi8.resetter@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        // The home underneath receives the account's delete over MQTT, which the reset's sync waits for.
        val home = listedHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val simulated = SimulatedLock.create("KDW01", "Gate").also { BleAir.add(app, it) }
        // The bytes 2, 4, 6, 8 match the admin code "2468" given to the lock's state below, digit
        // for digit.
        simulated.adminCode = byteArrayOf(2, 4, 6, 8)
        // Registers the lock on the test backend. The thing name it returns ties together the view
        // model, the lock state and the final device-list check.
        val thing = runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Gate", "wifi", "KDW01", false, BleModel(timeZone = "UTC")))
        }.thingName
        val lock = component.autoUnlockViewModelProvider.get().getLockByQrCode(simulated.qrText())!!
        lock.lockState = lock.requireState().copy(adminCode = "2468", thingName = thing)

        val model = viewModels[WiFiVelnoNiaSettingsViewModel::class.java.name]!!.get() as WiFiVelnoNiaSettingsViewModel
        model.thingName = thing
        model.lock = lock
        // A thread-safe list, because the collector adds to it from the view model's scope while
        // the test thread reads it.
        val events = CopyOnWriteArrayList<WiFiDestination>()
        model.viewModelScope.launch { model.events.collect { events += it } }
        // Cancels both view models' scopes and disconnects the BLE link and the MQTT manager, so
        // their work stops once the test ends.
        ends += { model.viewModelScope.cancel(); lock.disconnect(); home.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }

        model.onFactoryResetDialogConfirm()
        until("the way home", 40_000) { events.isNotEmpty() }
        assertEquals(listOf(WiFiDestination.WiFiDestinationSecond.INSTANCE), events.toList())
        // The reset leaves the simulated lock without an admin code.
        assertEquals(null, simulated.adminCode)
        assertTrue(runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
    }
}
