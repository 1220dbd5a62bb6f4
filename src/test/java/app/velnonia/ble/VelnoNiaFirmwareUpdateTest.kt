package app.velnonia.ble

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateInitCoroutine
import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import firmwareupdate.ConnectLockFlow
import firmwareupdate.OtaErrorEvents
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
import standin.download.Downloads
import standin.signedIn
import standin.until

/**
 * The firmware update of an 8-command BLE lock as its settings open it: the version row shows the version the lock
 * reports; Update opens the dialog, whose confirmation sends the offered image over the settings' link (or connects
 * a lock that is not connected first), the lock then reports the new version, and the settings show it.
 */
@RunWith(RobolectricTestRunner::class)
class VelnoNiaFirmwareUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
    private val started = mutableListOf<ViewModel>()
    private fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get()).also { started += it }

    @After
    fun end() {
        started.forEach { it.viewModelScope.cancel() }
        component.applicationContextProvider.get().takeIf { it.isConnected() }?.disconnect()
    }

    /** A signed-in owner, a published 2.0 for TD01 and a TD01 lock in range whose 1.0 the phone stores as "study". */
    private fun storedLock(owner: String): SimulatedLock {
        Backend.start()
        signedIn(app, owner)
        Backend.publishFirmware("TD01", "2.0")
        val lock = SimulatedLock.create("TD01", "Study").also { BleAir.add(app, it) }
        val device = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState().also { it.thingName = "study" }
        runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().addDevice(device) }
        return lock
    }

    /** The firmware update route as the settings' row opens it (version 1.0), with its end awaited in [ended]. */
    private fun updateRoute(ended: () -> Unit): FirmwareUpdateViewModel {
        val update = viewModel(FirmwareUpdateViewModel::class.java)
        update.firmwareName = "study"
        update.deviceId = "TD01"
        runBlocking(Dispatchers.IO) { FirmwareUpdateInitCoroutine("1.0", "null", "TD01", update, "study")(this) }
        update.viewModelScope.launch { update.eventFlow.first(); ended() }
        return update
    }

    @Test
    fun theVersionShowsAndUpdateSendsTheImageUntilTheLockRunsIt() {
        val lock = storedLock("vera.ota@example.com")
        val connection = component.applicationContextProvider.get()
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        // The settings route for the connected lock, its screen shown: its firmware version row.
        val settings = viewModel(VelnoNiaSettingsViewModel::class.java)
        settings.thingName = "study"
        settings.isConnected = true
        settings.viewModelScope.launch(Dispatchers.IO) { InitConnectionFlow(settings, "study", "TD01", true)(this) }
        val nav = NavController(app)
        val shown = settings.viewModelScope.launch { settings.start(nav, app) }
        until("the lock's version in the settings") { settings.registryModel.value?.mcuVersion != null }
        assertEquals("1.0", settings.registryModel.value!!.mcuVersion)

        // The row opens the update route (the settings' screen leaves), then Update and the dialog's confirmation.
        shown.cancel()
        var ended = false
        val update = updateRoute { ended = true }
        assertTrue(update.uiStateFlow.value.enableUpdateButton)
        update.setLoading(true)
        // The dialog shows, with its Start (hidden while the lock runs the last version).
        assertTrue(update.uiStateFlow.value.showUpdateDialog && !update.uiStateFlow.value.isOtaComplete)
        assertTrue(update.pendingFilePath == "ble" && update.lockConnection!!.isConnected())
        update.disconnect()
        until("the update's end", 30_000) { Downloads.deliver(app); ended }
        assertEquals("2.0", lock.firmwareVersion)
        // The update's end goes back to the settings, whose screen starts them again: the new version shows.
        settings.viewModelScope.launch { settings.start(nav, app) }
        until("the new version in the settings") { settings.registryModel.value?.mcuVersion == "2.0" }
    }

    /** The dialog's step for a lock that is not connected (its address known): the lock is connected and sent the image. */
    @Test
    fun anUnconnectedLockIsConnectedAndSentTheImage() {
        val lock = storedLock("wes.ota@example.com")
        var ended = false
        val update = updateRoute { ended = true }
        assertTrue(update.pendingFilePath == "ble" && !update.lockConnection!!.isConnected())
        flow(ConnectLockFlow(update)).onEach(OtaErrorEvents(update)).flowOn(Dispatchers.IO).launchIn(update.viewModelScope)
        until("the link") { update.lockConnection!!.isConnected() }
        until("the update's end", 30_000) { Downloads.deliver(app); ended }
        assertEquals("2.0", lock.firmwareVersion)
    }
}
