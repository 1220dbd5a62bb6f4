package com.vellemex.ikeyconnect.ui.settings.firmware_update

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import firmwareupdate.DownloadFirmware
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
    @Test
    fun thePublishedImageIsDownloadedAndSentToTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "olga@example.com")
        val image = Backend.publishFirmware("KD01", "2.0")

        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KD01", "Front door").also { BleAir.add(app, it) }
        val device = c.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState().also { it.thingName = "front-door" }
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().addDevice(device) }
        val connection = c.applicationContextProvider.get()
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        val viewModel = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[FirmwareUpdateViewModel::class.java.name]!!
            .get() as FirmwareUpdateViewModel
        try {
            // What the route does, then the update dialog's download step.
            viewModel.firmwareName = "front-door"
            viewModel.deviceId = "KD01"
            runBlocking(Dispatchers.IO) { FirmwareUpdateInitCoroutine("1.0", "null", "KD01", viewModel, "front-door")(this) }
            assertEquals("ble", viewModel.pendingFilePath)
            assertEquals("2.0", viewModel.otaInfo!!.version)
            runBlocking { DownloadFirmware(viewModel)(Unit) }
            until("the image on the lock", 30_000) { Downloads.deliver(app); lock.firmwareImage?.contentEquals(image) == true }
            until("the end of the transfer") { viewModel.uiStateFlow.value.progress.startsWith("100 %") }
        } finally {
            viewModel.viewModelScope.cancel()
        }
    }
}
