/*
 * Checks that a factory reset of an A-command BLE lock removes it from the backend and sends the
 * screen home. The test registers a TLR0 lock named "Hall door" on the backend and opens a BLE
 * session to the SimulatedLock using its QR code. It then gives the lock's AllLock a
 * FactoryResetSession over that same session. An ACmdSettingsViewModel built around that lock gets
 * the admin code 1357 and confirms the reset. The test expects LeaveToHome as the only event and a
 * device list without the thing.
 */
package acmd.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.LockProvider
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.ble.flow.FactoryResetSession
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.error.ToastHttpException
import app.task.GeofenceTaskRunner
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdBleState
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.onFactoryResetDialogConfirm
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
import sun.misc.Unsafe

/**
 * A factory reset of an A-command BLE lock removes it from the backend, and the wait for the device list the portal
 * reports then ends (the list may come before the wait begins), so the screen is sent home.
 */
@RunWith(RobolectricTestRunner::class)
class ACmdFactoryResetLeavesTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val ends = mutableListOf<() -> Unit>()

    /**
     * Runs the collected cleanups after the test, whatever its outcome.
     */
    @After
    fun endJobs() = ends.forEach { it() }

    @Test
    fun factoryResetLeavesForHome() {
        Backend.start()
        val client = signedIn(app, "acmd.resetter@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        // The home view model is connected to the portal, which reports the device list the reset
        // waits for.
        ends += { home.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }
        val simulated = SimulatedLock.create("TLR0", "Hall door").also { BleAir.add(app, it) }
        // One byte per digit. The code typed below, "1357", must match it for the reset to go
        // through.
        simulated.adminCode = byteArrayOf(1, 3, 5, 7)
        val thing = runBlocking(Dispatchers.IO) {
            // The returned thingName is the entry that must be gone once the reset has run.
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Hall door", "ble", "TLR0", false, BleModel(timeZone = "UTC")))
        }.thingName

        val repository = BleCmdRepository()
        // The same repository feeds the session state, the connection and the FactoryResetSession,
        // so commands and replies go through one repository.
        val connection = BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), repository, BleSessionState(repository))
        val qr = LockQRCodeParser.parseQRCodeContent(simulated.qrText())
        // The lock's address, both keys and its model come from the parsed QR text. The token is
        // the permanent token the app passes.
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, "PERMANENT-TOKEN", qr.model!!, false)
        // No command is sent before the handshake completes.
        until("the handshake") { connection.isConnected() }
        val lock = component.autoUnlockViewModelProvider.get().getLockByQrCode(simulated.qrText())!!
            .also { it.requireState().thingName = thing }
        AllLock::class.java.getDeclaredField("lockUtilityUseCase").apply { isAccessible = true }
            .set(lock, FactoryResetSession(repository, connection))
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // Unsafe.allocateInstance builds the LockProvider without running its constructor, so its
        // fields keep their default values.
        val model = ACmdSettingsViewModel(app, unsafe.allocateInstance(LockProvider::class.java) as LockProvider, ToastHttpException(app), connection)
        model.lockRepository = lock
        val events = CopyOnWriteArrayList<ACmdBleState>()
        model.viewModelScope.launch { model.event.collect { events += it } }
        // Added at index 0 so the view model and the connection end before the home scope and
        // MQTT.
        ends.add(0) { model.viewModelScope.cancel(); connection.disconnect() }

        model.inputText.value = "1357"
        model.onFactoryResetDialogConfirm()
        until("the way home") { events.isNotEmpty() }
        // The only event must be LeaveToHome. Any failure event, or an extra one, fails the test.
        assertEquals(listOf(ACmdBleState.LeaveToHome), events.toList())
        // The thing must no longer appear in the backend's device list.
        assertTrue(runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
    }
}
