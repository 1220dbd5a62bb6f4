package com.vellemex.ikeyconnect.ui.settings.change_admin_code

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.ble.flow.AdminCodeUseCase
import app.connection.AppComponent
import app.error.ToastHttpException
import app.settings.admincode.changeAdminCodeByBle
import app.task.GeofenceTaskRunner
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.usecase.VerifyAccessCodeStrengthUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until
import sun.misc.Unsafe

/**
 * The change-admin-code screen's BLE save sends the current code with the new one, and the lock,
 * which takes a new code only when the current one matches, takes it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeAdminCodeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // isSaving's declared type is internal to Compose, so it is read through the MutableState it is.
    private fun isSaving(viewModel: ChangeAdminCodeViewModel) =
        (ChangeAdminCodeViewModel::class.java.getField("isSaving").get(viewModel) as androidx.compose.runtime.MutableState<*>).value == true

    private lateinit var simulatedLock: SimulatedLock

    private fun save(viewModel: ChangeAdminCodeViewModel, old: String, new: String) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.oldCode as androidx.compose.runtime.MutableState<Any?>).value = old
        viewModel.newCode.value = new
        viewModel.confirmCode.value = new
        viewModel.changeAdminCodeByBle()
        until("the lock's new code") { simulatedLock.adminCode?.contentEquals(byteArrayOf(0x24, 0x68)) == true }
        until("the save's end") { !isSaving(viewModel) }
    }

    @Test
    fun theNewCodeReplacesTheCurrentOne() {
        val simulated = SimulatedLock.create("KD0", "Front door").also { BleAir.add(app, it) }
        simulated.adminCode = byteArrayOf(0x12, 0x34)
        simulatedLock = simulated
        val repository = BleCmdRepository()
        val connection = BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), repository, BleSessionState(repository))
        val qr = LockQRCodeParser.parseQRCodeContent(simulated.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        val c = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModel = ChangeAdminCodeViewModel(app, VerifyAccessCodeStrengthUseCase(), c.sunionIotServiceProvider.get(),
            ToastHttpException(app), c.autoUnlockViewModelProvider.get(), connection, c.topicRepositoryImplProvider.get())
        // The lock the init job finds by thing name; the save reads only its admin-code use case.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        viewModel.lock = (unsafe.allocateInstance(AllLock::class.java) as AllLock).also {
            AllLock::class.java.getDeclaredField("adminCodeUseCase").apply { isAccessible = true }
                .set(it, AdminCodeUseCase(repository, connection))
        }
        try {
            save(viewModel, "1234", "2468")
            assertArrayEquals(byteArrayOf(0x24, 0x68), simulated.adminCode)
        } finally {
            viewModel.viewModelScope.cancel()
            connection.disconnect()
            until("the disconnect") { !connection.isConnected() }
        }
    }
}
