package app.velnonia.ble

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.Accessory
import app.accessory.Device
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.accessory.AccessorySettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.accessory.AccessoryState
import com.vellemex.ikeyconnect.ui.settings.accessory.LoadLockCoroutine
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * An 8-command BLE lock's accessory plug, as its settings show it: a plug bound to the lock (as adding it leaves them)
 * is the settings' plug; deleting the plug from its own settings takes it off the account, and the lock's settings,
 * back on screen, then show no plug (not paired).
 */
@RunWith(RobolectricTestRunner::class)
class VelnoNiaPlugTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val started = mutableListOf<ViewModel>()

    @Test
    fun aBoundPlugIsTheSettingsPlugUntilItIsDeleted() {
        Backend.start()
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        started += portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, "pia.plug@example.com"))
        val iot = component.sunionIotServiceProvider.get()
        val (lock, plug) = runBlocking(Dispatchers.IO) {
            listOf("KD01" to "ble", "PWG01" to "wifi").map { (model, mode) ->
                iot.addDevice(DeviceAddRequest.create("app", model, mode, model, false, BleModel(timeZone = "UTC",
                    bluetoothInfo = BluetoothInfo(null, null, "20:C5:02:00:00:0${model.length}", null, null)))).thingName
            }
        }
        // The lock, and the plug bound to it, as adding them stored them.
        val lockProvider = component.autoUnlockViewModelProvider.get()
        runBlocking(Dispatchers.IO) {
            component.lockRepositoryProvider.get().insertDevice(Device(macAddress = "20:C5:02:00:00:04", model = "KD01",
                keyOne = "", keyTwo = "", thingName = lock, activeMode = "ble"))
            component.lockCallbackProvider.get().saveAll(listOf(Accessory(0, lock, plug, "Porch plug", "wifi", "PWG01",
                "0C50A54988B25313", "20:C5:02:00:00:05", "", "", "", null, null)))
            lockProvider.bindGateway(lock, plug, "Porch plug")
        }
        // The lock's settings route, its screen shown.
        val settings = (viewModels[VelnoNiaSettingsViewModel::class.java.name]!!.get() as VelnoNiaSettingsViewModel).also { started += it }
        settings.thingName = lock
        settings.uiState.update { it.copy(deviceModel = "KD01") }
        runBlocking(Dispatchers.IO) { InitConnectionFlow(settings, lock, "KD01", false)(this) }
        val nav = NavController(app)
        val shown = settings.viewModelScope.launch { settings.start(nav, app) }
        assertEquals(plug, settings.plugThingName)
        shown.cancel()

        // The plug's settings, as the lock's plug row opens them.
        val accessory = (viewModels[AccessorySettingsViewModel::class.java.name]!!.get() as AccessorySettingsViewModel).also { started += it }
        accessory.cachedAccessoryKey = plug
        runBlocking(Dispatchers.IO) { LoadLockCoroutine(accessory, plug)(this) }
        val events = CopyOnWriteArrayList<AccessoryState>()
        accessory.viewModelScope.launch { accessory.events.collect { events += it } }
        until("the events' collector") { true }
        // Meanwhile the home connects to the lock: the one AllLock that every view model holds now has the lock's state.
        runBlocking(Dispatchers.IO) { lockProvider.getLockByName(lock) }
        accessory.executeDelete()
        until("the delete's end") { events.isNotEmpty() && !accessory.uiState.value.isLoading }
        assertEquals(listOf(AccessoryState.DeleteCompleted), events.toList())
        val listed = runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.map { it.thingName }
        assertTrue(lock in listed && plug !in listed)
        assertEquals(null, runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().findByThingName(lock) }?.gatewayThingName)
        // Back on the lock's settings, whose screen starts them again: no plug.
        settings.viewModelScope.launch { settings.start(nav, app) }
        until("the settings without the plug") { settings.plugThingName == null }
    }

    @After
    fun end() {
        started.forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
    }
}
