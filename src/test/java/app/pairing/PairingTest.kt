package app.pairing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import app.ble.codec.BleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ble.BleAir
import standin.ble.SimulatedLock

/**
 * The add-lock pairing step as the graph builds it: the lock that the scan step saved from a QR
 * with a one-time token is connected, and it is stored again with the permanent token it granted.
 */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun aOneTimeQrPairsAndTheLockIsSavedWithItsPermanentToken() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KD01", "Shed").also { BleAir.add(app, it) }
        val oneTime = ByteArray(16) { (it + 1).toByte() }
        lock.tokens[1] = SimulatedLock.Token(oneTime, "A", "Guest", false, oneTime = true)
        val qr = lock.qrText().replace(BleUtils.bytesToHex(lock.ownerToken), BleUtils.bytesToHex(oneTime))
        // What the scan step does with the QR: the lock it names is stored.
        val repository = c.lockRepositoryProvider.get()
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val scanned = io { repository.addDevice(lockProvider.getLockByQrCode(qr)!!.requireState()) }

        val viewModel = PairingViewModel(
            c.geofenceTaskProvider.get(), lockProvider, repository,
            c.deviceConnectUseCaseProvider.get(), c.deviceOrderUseCaseProvider.get(), c.toastExceptionHandlerProvider.get(),
            c.applicationContextProvider.get())
        viewModel.init(scanned.macAddress)
        val end = System.currentTimeMillis() + 20_000
        // The step ends when the device is saved and the screen may go on.
        while (!viewModel.uiState.value.shouldNavToNext) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for the pairing: ${viewModel.uiState.value}" }
            Thread.sleep(10)
        }
        assertFalse(viewModel.uiState.value.isLoading)
        val saved = io { repository.findByMacAddress(scanned.macAddress) }!!.permanentToken
        assertEquals(BleUtils.bytesToHex(oneTime), saved)
        assertFalse(lock.tokens[1]!!.oneTime)
    }
}
