/*
 * Connects a simulated BLE lock over the app's connection and drives DCmdSettingsViewModel one
 * setting at a time. After each setter the test polls the lock's config bytes until the written
 * value shows. Apart from the beep step, it also waits for the view model to leave its loading
 * state before moving on, so the writes never overlap.
 */
package com.vellemex.ikeyconnect.ui.settings.d_command

import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until

/**
 * The D-command settings as the graph builds them: with a BLE1 lock connected, turning the key-press
 * beep, vacation mode, the guiding code and auto-lock with its delay on writes them into the lock's settings block.
 */
@RunWith(RobolectricTestRunner::class)
class DCmdSettingsViewModelTest {
    @Test
    fun keyPressBeepAndVacationModeReachTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val c = app.generatedComponent() as AppComponent
        // Added to BleAir so the app's connection can find and connect it.
        val lock = SimulatedLock.create("KD0", "Front door").also { BleAir.add(app, it) }
        val lockProvider = c.autoUnlockViewModelProvider.get()
        // The stored device gets the same thing name that initialize receives below, so the view
        // model can find its record.
        val device = lockProvider.getLockByQrCode(lock.qrText())!!.requireState().also { it.thingName = "front-door" }
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().addDevice(device) }
        val connection = c.applicationContextProvider.get()
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        // Connects with the address and keys parsed from the lock's own QR text.
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        // The view model is built only after the handshake, so its writes go to a connected lock.
        until("the handshake") { connection.isConnected() }

        val viewModel = DCmdSettingsViewModel(app, lockProvider, c.toastExceptionHandlerProvider.get(), connection,
            c.sunionIotServiceProvider.get())
        viewModel.initialize("front-door", false, "87", 0, "M", "KD0")
        // Setters are called only once initialize has loaded the lock's record.
        until("the lock's record") { viewModel.lockDevice != null }
        viewModel.setKeyPressBeep(true)
        // Polls config byte 24 until it reads 1.
        until("the key-press beep") { lock.config[24].toInt() == 1 }
        viewModel.setVacationMode(true)
        // Byte 20 must read 1 and loading must have ended.
        until("vacation mode") { lock.config[20].toInt() == 1 && !viewModel.uiStateFlow.value.isLoading }
        // Byte 19 also reads 1 once vacation mode is on.
        assertEquals(1, lock.config[19].toInt())
        viewModel.setGuidingCode(true)
        until("the guiding code") { lock.config[25].toInt() == 1 && !viewModel.uiStateFlow.value.isLoading }
        viewModel.setAutoLock(true)
        until("auto-lock") { lock.config[21].toInt() == 1 && !viewModel.uiStateFlow.value.isLoading }
        // The 60 passed here must show as 60 in byte 22.
        viewModel.onAutoLockDone(60)
        until("the auto-lock delay") { lock.config[22].toInt() == 60 && !viewModel.uiStateFlow.value.isLoading }
        // No step along the way left the view model in its error state.
        assertFalse(viewModel.uiStateFlow.value.isError)
    }
}
