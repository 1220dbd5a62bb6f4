package com.vellemex.ikeyconnect.ui.settings.change_admin_code

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.settings.admincode.InitConnectionStateCoroutine
import app.settings.admincode.changeAdminCode
import app.settings.admincode.changeAdminCodeByBle
import app.connectwifi.deviceAddRequest
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import standin.signedIn
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.usecase.VerifyAccessCodeStrengthUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until

/**
 * The change-admin-code screen's BLE save, as the route builds it: a wrong current code leaves the
 * lock's code as it was, and a second save with the right one replaces it and is stored.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeAdminCodeViewModelTest {
    @Test
    fun aWrongCurrentCodeIsRefusedThenTheRightOneChangesTheCode() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KD0", "Front door").also { BleAir.add(app, it) }
        // "1234" one byte a digit, as adding the lock stores it (0xC7).
        lock.adminCode = byteArrayOf(1, 2, 3, 4)
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val device = lockProvider.getLockByQrCode(lock.qrText())!!.requireState().also { it.thingName = "front-door" }
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().addDevice(device) }
        val connection = c.applicationContextProvider.get()
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        val viewModel = ChangeAdminCodeViewModel(app, VerifyAccessCodeStrengthUseCase(), c.sunionIotServiceProvider.get(),
            c.toastExceptionHandlerProvider.get(), lockProvider, connection, c.topicRepositoryImplProvider.get())
        viewModel.viewModelScope.launch(Dispatchers.IO) { InitConnectionStateCoroutine(viewModel, "front-door")(this) }
        until("the lock's record") { viewModel.lock != null }
        try {
            save(viewModel, "9999", "2468")
            assertArrayEquals(byteArrayOf(1, 2, 3, 4), lock.adminCode)
            assertEquals(false, state(viewModel, "isProgressVisible").value)
            save(viewModel, "1234", "2468")
            assertArrayEquals(byteArrayOf(2, 4, 6, 8), lock.adminCode)
            assertEquals(true, state(viewModel, "isProgressVisible").value)
            // The stored row keeps the new code, which the settings' factory reset sends.
            assertEquals("2468", runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().findByMacAddress(device.macAddress) }?.adminCode)
        } finally {
            viewModel.viewModelScope.cancel()
        }
    }

    /**
     * The Wi-Fi save (a Wi-Fi lock's settings open it with the lock's thing name): the backend refuses a wrong current
     * code, which the screen's toast says, and with the right one the lock takes the new code.
     */
    @Test
    fun overWifiAWrongCurrentCodeIsRefusedWithItsMessageThenTheRightOneChangesTheCode() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        signedIn(app, "wren@example.com")
        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KDW00", "Gate")
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val iot = c.sunionIotServiceProvider.get()
        val thingName = runBlocking(Dispatchers.IO) {
            iot.addDevice(lockProvider.getLockByQrCode(lock.qrText())!!.requireState().deviceAddRequest("wifi")).thingName.also {
                iot.updateAdminCode(it, "1234", "")
            }
        }
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), lock.adminCode)

        val viewModel = ChangeAdminCodeViewModel(app, VerifyAccessCodeStrengthUseCase(), iot, c.toastExceptionHandlerProvider.get(),
            lockProvider, c.applicationContextProvider.get(), c.topicRepositoryImplProvider.get())
        viewModel.currentCode = thingName
        // The lock the route's init job finds, whose state keeps the new code.
        viewModel.lock = lockProvider.getLockByQrCode(lock.qrText())
        try {
            save(viewModel, "9999", "2468") { viewModel.changeAdminCode() }
            until("the refusal's toast") { ShadowToast.getTextOfLatestToast()?.endsWith("Bad Request") == true }
            assertArrayEquals(byteArrayOf(1, 2, 3, 4), lock.adminCode)
            save(viewModel, "1234", "2468") { viewModel.changeAdminCode() }
            assertArrayEquals(byteArrayOf(2, 4, 6, 8), lock.adminCode)
        } finally {
            viewModel.viewModelScope.cancel()
        }
    }

    // These fields' declared type is internal to Compose, so they are read as the MutableState they are.
    @Suppress("UNCHECKED_CAST")
    private fun state(viewModel: ChangeAdminCodeViewModel, name: String) =
        ChangeAdminCodeViewModel::class.java.getField(name).get(viewModel) as MutableState<Any?>

    private fun save(viewModel: ChangeAdminCodeViewModel, current: String, new: String, change: () -> Unit = { viewModel.changeAdminCodeByBle() }) {
        state(viewModel, "oldCode").value = current
        viewModel.newCode.value = new
        viewModel.confirmCode.value = new
        change()
        val jobs = viewModel.viewModelScope.coroutineContext[Job]!!
        until("the save's end") { jobs.children.none { it.isActive && it !== viewModel.cancelJob } }
        assertEquals(false, state(viewModel, "isSaving").value)
    }
}
