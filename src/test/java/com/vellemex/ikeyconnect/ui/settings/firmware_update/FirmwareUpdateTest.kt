package com.vellemex.ikeyconnect.ui.settings.firmware_update

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.v3.R
import firmwareupdate.DownloadFirmware
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.signedIn
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.download.Downloads
import standin.until

/**
 * The firmware update of a BLE lock as its route and update dialog run it: ota/get offers the published image, the
 * lock is taken as a BLE one, and the image, downloaded and checked against its hash, is sent to the lock over BLE.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val c = app.generatedComponent() as AppComponent
    private var viewModel: FirmwareUpdateViewModel? = null

    @After
    fun end() { viewModel?.viewModelScope?.cancel() }

    /** A signed-in [owner]'s connected KD01 on 1.0, a published 2.0 (returned) and the update route opened for the lock. */
    private fun updateRoute(owner: String, lock: SimulatedLock): Pair<ByteArray, FirmwareUpdateViewModel> {
        Backend.start()
        signedIn(app, owner)
        val image = Backend.publishFirmware("KD01", "2.0")
        BleAir.add(app, lock)
        val device = c.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState().also { it.thingName = "front-door" }
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().addDevice(device) }
        val connection = c.applicationContextProvider.get()
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        val update = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[FirmwareUpdateViewModel::class.java.name]!!
            .get() as FirmwareUpdateViewModel
        viewModel = update
        // What the route does.
        update.firmwareName = "front-door"
        update.deviceId = "KD01"
        runBlocking(Dispatchers.IO) { FirmwareUpdateInitCoroutine("1.0", "null", "KD01", update, "front-door")(this) }
        return image to update
    }

    @Test
    fun thePublishedImageIsDownloadedAndSentToTheLock() {
        val lock = SimulatedLock.create("KD01", "Front door")
        val (image, viewModel) = updateRoute("olga@example.com", lock)
        assertEquals("ble", viewModel.pendingFilePath)
        assertEquals("2.0", viewModel.otaInfo!!.version)
        // The update dialog's download step.
        runBlocking { DownloadFirmware(viewModel)(Unit) }
        until("the image on the lock", 30_000) { Downloads.deliver(app); lock.firmwareImage?.contentEquals(image) == true }
        until("the end of the transfer") { viewModel.uiStateFlow.value.progress.startsWith("100 %") }
    }

    /** An image that is not the one offered (republished after ota/get) fails its hash: the lock gets none, the screen says so. */
    @Test
    fun anImageThatFailsItsHashIsNotSent() {
        val lock = SimulatedLock.create("KD01", "Front door")
        val (_, viewModel) = updateRoute("omar@example.com", lock)
        Backend.publishFirmware("KD01", "2.0")
        runBlocking { DownloadFirmware(viewModel)(Unit) }
        until("the check's message", 30_000) { Downloads.deliver(app); viewModel.uiStateFlow.value.message.isNotEmpty() }
        assertEquals(app.getString(R.string.connect_to_wifi_state_failed), viewModel.uiStateFlow.value.message)
        assertNull(lock.firmwareImage)
    }
}
