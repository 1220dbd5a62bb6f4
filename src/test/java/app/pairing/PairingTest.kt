package app.pairing

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingUiState
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import app.ble.codec.BleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.signedIn
import standin.until

/**
 * The add-lock pairing step as the graph builds it: the lock that the scan step saved from its uuid QR, with the
 * one-time token of its production data, is connected, stored again with the permanent token it granted and put in
 * the user's device order; a later connection of the same lock (the home's, the next steps') saves nothing again.
 */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun aOneTimeQrPairsAndTheLockIsSavedWithItsPermanentTokenInTheOrder() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        signedIn(app, "pia.pairing@example.com")
        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KD01", "Shed").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        // What the scan step does with the QR: the lock its production data names is stored.
        val repository = c.lockRepositoryProvider.get()
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val scanned = io { repository.addDevice(lockProvider.getLockByUuidQRCode(lock.accessoryQrText())!!.requireState()) }

        val viewModel = PairingViewModel(
            c.geofenceTaskProvider.get(), lockProvider, repository,
            c.deviceConnectUseCaseProvider.get(), c.deviceOrderUseCaseProvider.get(), c.toastExceptionHandlerProvider.get(),
            c.applicationContextProvider.get())
        viewModel.initV3(scanned.uuid)
        // The save waits for the device list that the backend's portal reports; its signal stands in for it.
        val signals = c.lockMqttCallbackUseCaseProvider.get()
        until("the pairing") {
            val state = viewModel.uiState.value
            if (state.connectionState == PairingUiState.ConnectionState.Done && state.isLoading) runBlocking { signals.getDeviceList.emit(true) }
            state.shouldNavToNext
        }
        // Only a save that went through shows Next (a failed one also lets the screen go on).
        assertTrue(viewModel.uiState.value.shouldShowNext)
        // The row keeps the permanent token, and the owner flag and permission the lock granted with it (home and settings read them).
        val row = io { repository.findByMacAddress(scanned.macAddress) }!!
        assertEquals(BleUtils.bytesToHex(lock.ownerToken), row.permanentToken)
        assertTrue(row.isOwnerToken)
        assertEquals(lock.tokens[0]!!.permission, row.permission)
        assertFalse(lock.tokens[0]!!.oneTime)
        val order = io { c.userSyncUseCaseProvider.get().getUserSync() }.deviceOrder.set
        assertTrue(order.any { it.thingName == scanned.thingName })

        // The shared lock connects again, as the home does: the step's collector has ended and saves nothing again.
        val shared = viewModel.allLock!!
        shared.closeConnection()
        shared.release()
        until("the lock connected again") { shared.isConnected() }
        val settled = System.currentTimeMillis() + 1000
        until("a second") { System.currentTimeMillis() > settled }
        assertFalse(viewModel.uiState.value.isLoading)
        assertEquals(PairingUiState.ConnectionState.Done, viewModel.uiState.value.connectionState)
        viewModel.viewModelScope.cancel()
        shared.closeConnection()
    }
}
