/*
 * Connects the app's BleConnectionManager to simulated locks added to Robolectric's Bluetooth and
 * drives them through the use cases the app uses. Each test starts from a QR text produced by the
 * simulated lock, parsed as the app parses scans, then polls until the handshake or the refusal.
 * Suspend commands run on Dispatchers.IO through call, and each result is checked both in the
 * decoded reply and in the lock's own state. All use cases in a test share the repository and
 * connection fields, so every command goes over the one link the handshake opened.
 */
package app.ble.codec

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ble.endpoint.BleEventType
import app.ble.endpoint.StatusReport
import app.ble.flow.DeviceInfo
import app.ble.flow.DeviceStatusHolder
import app.ble.endpoint.ResponseKind
import app.ble.flow.LockWifiUseCase
import app.ble.flow.NotifyMapFlow
import app.ble.flow.WifiStateFlow
import app.ble.command.BleCommandCodec
import app.ble.command.ResponseMatcher
import app.task.GeofenceTaskRunner
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.ble.WifiNetworks
import standin.until

/**
 * The app's BLE connection, as the graph builds it (RxAndroidBle on Robolectric's Bluetooth), reaching
 * a simulated lock by the keys of its QR code: the handshake, then the lock state set over the
 * status request; a QR with another key is refused.
 */
@RunWith(RobolectricTestRunner::class)
class LockConnectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository = BleCmdRepository()
    /**
     * The same repository goes to the manager and its session state, and the tests hand it again
     * to every use case.
     */
    private val connection = BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), repository, BleSessionState(repository))

    /**
     * Runs the suspend command on IO and polls for up to 15 s until it completes, so runBlocking
     * below only reads a finished result.
     */
    private fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        until("the lock's answer", 15_000) { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Connects as the app does with a scanned QR: its address, K as keyOne, T as the token. */
    private fun connect(qr: String) {
        val device = LockQRCodeParser.parseQRCodeContent(qr)
        // The !! calls fail the test at once if the QR lacks either key or the model.
        connection.connect(device.macAddress, device.keyOne!!, device.keyTwo!!, null, device.model!!, false)
    }

    @Test
    fun theQrKeysOpenTheLockWhichLocksAndUnlocks() {
        val lock = SimulatedLock.create("KD0", "Front door").also { BleAir.add(app, it) }
        connect(lock.qrText())
        until("the handshake", 15_000) { connection.isConnected() }
        // Permission "M" is what the token in the unmodified QR grants.
        assertEquals("M", connection.permanentToken.permission)

        val useCase = DeviceStatusHolder(repository, connection)
        // setLockState(0) unlocks: the ConfigStatus reply echoes lockState 0, and the simulated
        // lock's flag must follow.
        val unlocked = call { useCase.setLockState(0) } as StatusReport.ConfigStatus
        assertEquals(0, unlocked.lockState)
        assertFalse(lock.locked)
        val locked = call { useCase.setLockState(1) } as StatusReport.ConfigStatus
        assertEquals(1, locked.lockState)
        assertTrue(lock.locked)
    }

    @Test
    fun anEightCommandLockReportsItsFullStatus() {
        val lock = SimulatedLock.create("KD01", "Back door").also { BleAir.add(app, it) }
        connect(lock.qrText())
        until("the handshake", 15_000) { connection.isConnected() }
        // DeviceInfo drives the eight-command lock, whose reply is a FullStatus rather than a
        // ConfigStatus, and its battery must equal the simulated lock's value.
        val status = call { DeviceInfo(repository, connection).setLockState(0) } as StatusReport.FullStatus
        assertEquals(0, status.lockState)
        assertEquals(lock.battery, status.battery)
        assertFalse(lock.locked)
    }

    /** A Wi-Fi lock reached over BLE (the background auto-unlock) is unlocked for the signed-in identity. */
    @Test
    fun aWifiLockIsUnlockedForTheIdentity() {
        val lock = SimulatedLock.create("KDW00", "Porch").also { BleAir.add(app, it) }
        connect(lock.qrText())
        until("the handshake", 15_000) { connection.isConnected() }
        val useCase = LockWifiUseCase(repository, connection, BleCommandCodec(repository), ResponseMatcher(repository))
        // A Wi-Fi lock answers with an ExtendedStatus, and the identity string is sent with the
        // command.
        val status = call { useCase.setLockState(0, "us-west-1:identity") } as StatusReport.ExtendedStatus
        assertEquals(0, status.lockState)
        assertFalse(lock.locked)
    }

    /**
     * A BLE2 Wi-Fi lock told to join a network: its state flow (as AllLock.observeNotifications joins it) carries the
     * stages it reports (Wi-Fi, MQTT, cloud), which the connect step shows, and not the steps' "L" replies.
     */
    @Test
    fun aWifiLockJoiningANetworkReportsItsStagesOnly() {
        // The network must exist before the lock is told to join it.
        WifiNetworks.add("Attic", "Pass1234")
        val lock = SimulatedLock.create("KDW00", "Loft").also { BleAir.add(app, it) }
        connect(lock.qrText())
        until("the handshake", 15_000) { connection.isConnected() }
        val useCase = LockWifiUseCase(repository, connection, BleCommandCodec(repository), ResponseMatcher(repository))
        // setupNotification emits an Observable of notifications once set up; flatMap flattens it
        // into one stream of notification bytes, which asFlow turns into a Flow.
        val notifications = connection.requireConnection().setupNotification(BleCmdRepository.characteristicUuid).flatMap { it }
        // The IO collector writes this list while the test thread reads it, hence the synchronized
        // list.
        val kinds = java.util.Collections.synchronizedList(mutableListOf<ResponseKind>())
        val states = CoroutineScope(Dispatchers.IO).launch { NotifyMapFlow(WifiStateFlow(notifications.asFlow(), useCase), useCase).collect { kinds += it } }
        assertTrue(call { useCase.connectToWifiBle2("Attic", "Pass1234") })
        // NakResponse is the last kind expected, so its arrival ends the wait.
        until("the cloud stage", 15_000) { ResponseKind.NakResponse.INSTANCE in kinds }
        // Cancelling before the copy fixes the list to what has arrived so far.
        states.cancel()
        // Exactly these three kinds in this order, so any reply to the join steps landing in the
        // list breaks the equality.
        assertEquals(listOf(ResponseKind.TimeoutResponse.INSTANCE, ResponseKind.AckResponse.INSTANCE, ResponseKind.NakResponse.INSTANCE), kinds.toList())
    }

    @Test
    fun aOneTimeTokenIsExchangedForAPermanentOne() {
        val lock = SimulatedLock.create("KD01", "Shed").also { BleAir.add(app, it) }
        // A 16-byte one-time token is put in slot 1 of the lock's token table with permission A.
        val oneTime = ByteArray(16) { (it + 1).toByte() }
        lock.tokens[1] = SimulatedLock.Token(oneTime, "A", "Guest", false, oneTime = true)
        // The owner token's hex in the QR is swapped for the one-time token's, so the app connects
        // with that token.
        connect(lock.qrText().replace(BleUtils.bytesToHex(lock.ownerToken), BleUtils.bytesToHex(oneTime)))
        until("the token exchange", 15_000) { connection.isConnected() }
        assertEquals("A", connection.permanentToken.permission)
        // After the exchange, keyTwo still holds the one-time token's hex.
        assertEquals(BleUtils.bytesToHex(oneTime), connection.bleHandshakeUseCase.keyTwo)
        // The lock clears the one-time flag of slot 1 once the exchange is done.
        assertFalse(lock.tokens[1]!!.oneTime)
    }

    @Test
    fun aQrWithAnotherKeyIsRefused() {
        val lock = SimulatedLock.create("TLR0", "Garage").also { BleAir.add(app, it) }
        // The QR keeps the address and token but carries a different keyOne.
        val forged = lock.qrText().replace(BleUtils.bytesToHex(lock.keyOne), "00".repeat(16))
        connect(forged)
        // A refusal shows as a BleConnectedType status carrying a message; the null-safe chain
        // keeps waiting while no status has been posted.
        until("the refusal", 15_000) { connection.statusLiveData.value?.let { it.status is BleEventType.BleConnectedType && it.message != null } == true }
        assertFalse(connection.isConnected())
        // The lock must still report locked.
        assertTrue(lock.locked)
    }
}
