/*
 * Checks that deleting a lock from its A-command BLE settings removes it from the backend. The
 * test registers a TLR0 lock named "Front" on the backend and builds an ACmdSettingsViewModel from
 * the app component's providers. It points the view model's lockRepository at the lock found from
 * the SimulatedLock's QR code, carrying the registered thingName. It then runs executeDelete. This
 * test adds no lock to BleAir and opens no BLE connection.
 */
package acmd.settings

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdBleState
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.executeDelete
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.signedIn
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.until

/** Deleting a lock from its A-command BLE settings removes it from the backend, and the screen hears that it is gone. */
@RunWith(RobolectricTestRunner::class)
class ACmdSettingsDeleteTest {
    @Test
    fun theLockIsDeletedFromTheBackend() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        signedIn(app, "ada@example.com")
        val c = app.generatedComponent() as AppComponent
        val iot = c.sunionIotServiceProvider.get()
        val thing = runBlocking(Dispatchers.IO) {
            // The returned thingName is the entry the delete must remove.
            iot.addDevice(DeviceAddRequest.create("app", "Front", "1", "TLR0", false, BleModel(timeZone = "UTC")))
        }.thingName

        val lock = SimulatedLock.create("TLR0", "Front")
        val lockProvider = c.autoUnlockViewModelProvider.get()
        // Every dependency comes from the component's providers: the lock provider, the toast
        // handler and the application context.
        val viewModel = ACmdSettingsViewModel(app, lockProvider, c.toastExceptionHandlerProvider.get(), c.applicationContextProvider.get())
        // Setting thingName makes the delete target the entry registered above.
        viewModel.lockRepository = lockProvider.getLockByQrCode(lock.qrText())!!.also { it.requireState().thingName = thing }
        val events = CopyOnWriteArrayList<ACmdBleState>()
        // The collector records every event the view model emits, so the assertion sees them all.
        viewModel.viewModelScope.launch { viewModel.event.collect { events += it } }
        try {
            viewModel.executeDelete()
            until("the delete's outcome") { events.isNotEmpty() }
            // Only DeleteSuccess may arrive; an error event fails the test.
            assertEquals(listOf(ACmdBleState.DeleteSuccess), events.toList())
            assertTrue(runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
        } finally {
            // Cancelling in finally ends the collector even when the wait or an assertion fails.
            viewModel.viewModelScope.cancel()
        }
    }
}
