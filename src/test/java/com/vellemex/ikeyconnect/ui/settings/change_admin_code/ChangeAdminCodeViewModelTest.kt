package com.vellemex.ikeyconnect.ui.settings.change_admin_code

import android.os.Looper
import app.accessory.Accessory
import app.accessory.AccessoryRepository
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.settings.admincode.InitConnectionStateCoroutine
import app.settings.admincode.changeAdminCodeByBle
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.usecase.VerifyAccessCodeStrengthUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ble.BleAir
import standin.ble.SimulatedLock

/** The change-admin-code screen's BLE save: the new code reaches a connected BLE lock. */
@RunWith(RobolectricTestRunner::class)
class ChangeAdminCodeViewModelTest {
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    // isSaving's declared type is internal to Compose, so it is read through the MutableState it is.
    private fun isSaving(viewModel: ChangeAdminCodeViewModel) =
        (ChangeAdminCodeViewModel::class.java.getField("isSaving").get(viewModel) as androidx.compose.runtime.MutableState<*>).value == true

    @Test
    fun newAdminCodeReachesTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KD0", "Front door").also { BleAir.add(app, it) }
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val device = lockProvider.getLockByQrCode(lock.qrText())!!.requireState().also { it.thingName = "front-door" }
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().addDevice(device) }
        val connection = c.applicationContextProvider.get()
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        val viewModel = ChangeAdminCodeViewModel(app, VerifyAccessCodeStrengthUseCase(), c.sunionIotServiceProvider.get(),
            c.toastExceptionHandlerProvider.get(), lockProvider, connection, c.topicRepositoryImplProvider.get())
        // The screen finds its lock by thing name among the saved accessories.
        runBlocking(Dispatchers.IO) {
            AccessoryRepository.saveAccessory(c.lockCallbackProvider.get() as AccessoryRepository,
                Accessory("", "front-door", "Front door", "", qr.model, "", qr.macAddress, qr.keyOne, qr.keyTwo, "", false, 0))
        }
        runBlocking(Dispatchers.IO) { InitConnectionStateCoroutine(viewModel, "front-door").invoke(this) }
        viewModel.newCode.value = "2468"
        viewModel.confirmCode.value = "2468"
        viewModel.changeAdminCodeByBle()
        until("the new admin code") { lock.adminCode?.contentEquals(byteArrayOf(0x24, 0x68)) == true }
        until("the save's end") { !isSaving(viewModel) }
        assertArrayEquals(byteArrayOf(0x24, 0x68), lock.adminCode)
        viewModel.viewModelScope.cancel()
        connection.disconnect()
    }
}
