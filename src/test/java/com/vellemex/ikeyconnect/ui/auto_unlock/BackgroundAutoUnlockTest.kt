/*
 * Each test drives background auto-unlock inside Robolectric. It stores a lock with a position,
 * binds a GeofenceTaskObserver to an AutoUnlockViewModel and flips the switch until the record
 * says it is on. It then feeds a position through LocationCommands and watches the simulated lock,
 * the posted notifications or the log. The local until idles the main looper and starts any
 * service the app asked for, so AutoUnlockService runs with no real system. The observer must be
 * subscribed before the switch is clicked, and the BLE connection is opened only after the switch
 * is stored.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.autounlock.GeofenceTaskObserver
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import java.io.PrintStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.location.LocationCommands

/**
 * Background auto-unlock: the switch registers the lock's geofence and stores itself on the lock's
 * record; the phone then entering the lock's area unlocks it over the open connection with no
 * screen open, and AutoUnlockService posts the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundAutoUnlockTest {
    /**
     * The Hilt application whose generated component supplies every provider these tests use.
     */
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()

    /**
     * Polls every 10 ms for up to 30 seconds and throws IllegalStateException naming what on
     * timeout. A condition already true returns at once, without idling the looper or starting
     * services.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            // Android runs the services the app starts.
            shadowOf(app).nextStartedService?.let {
                // nextStartedService takes the intent it returns off the shadow's queue, so each
                // start is handled once. Each one gets a freshly built and created service with
                // flags 0 and start id 1.
                Robolectric.buildService(AutoUnlockService::class.java, it).create().startCommand(0, 1)
            }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /**
     * A stored lock at the given place with auto-unlock turned on, and the phone still connected to it (it was
     * just used), so the unlock goes over that connection. Gives the lock's MAC address, the view model and the
     * connection.
     */
    private fun autoUnlockOnWhileConnected(lock: SimulatedLock, latitude: Double, longitude: Double): Triple<String, AutoUnlockViewModel, app.ble.codec.BleConnectionManager> {
        val c = app.generatedComponent() as AppComponent
        // The three location permissions are granted on the shadow application before the lock is
        // stored or any geofence work begins.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The simulated lock goes on the air here, before the connect at the end of this helper
        // looks for it.
        BleAir.add(app, lock)
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val repository = c.lockRepositoryProvider.get()
        // The stored record comes from the QR code's keys plus the given position. The tests later
        // report that same position to enter the lock's area.
        val device = lockProvider.getLockByQrCode(lock.qrText())!!.requireState().copy(latitude = latitude, longitude = longitude)
        runBlocking(Dispatchers.IO) { repository.insertDevice(device) }

        val viewModel = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[AutoUnlockViewModel::class.java.name]!!.get() as AutoUnlockViewModel
        // The view model's lock is read back from the repository by MAC address, so it is the
        // stored record and not the in-memory copy.
        viewModel.lock = runBlocking(Dispatchers.IO) { lockProvider.getLockByLocalId(device.macAddress) }
        viewModel.viewModelScope.launch { GeofenceTaskObserver(viewModel).invoke(this) }
        // The click below sends its geofence task on this flow. Waiting for a subscriber keeps the
        // task from going out before the observer collects it.
        until("the observer") { c.pendingGeofenceTaskUseCaseProvider.get().geofenceTask.subscriptionCount.value > 0 }
        viewModel.onAutoUnlockClick(true)
        // Each poll reads the record afresh on the IO dispatcher. The !! fails the wait at once if
        // the record is gone.
        until("the switch stored") { runBlocking(Dispatchers.IO) { repository.findByMacAddress(device.macAddress) }!!.isAutoUnlockOn }

        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        val connection = c.applicationContextProvider.get()
        // Connects with the QR code's MAC and both keys on the app-wide connection, which the
        // unlock then reuses.
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }
        return Triple(device.macAddress, viewModel, connection)
    }

    @Test
    fun enteringTheLocksAreaUnlocksItAndNotifies() {
        val lock = SimulatedLock.create("KD0", "Front door")
        // Only the MAC address is taken from the triple; it is what the geofence log line names.
        val (macAddress) = autoUnlockOnWhileConnected(lock, 25.033, 121.565)

        val out = ByteArrayOutputStream()
        // The position equals the stored one, 25.033 and 121.565, so the command's output must
        // report entering the geofence keyed by this lock's MAC.
        LocationCommands(app).handle("location 25.033 121.565", PrintStream(out))
        assertTrue(out.toString(), out.toString().contains("entered geofence $macAddress"))
        until("the unlock") { !lock.locked }
        val notifications = app.getSystemService(NotificationManager::class.java)
        until("the notification") {
            // The text is read from the "android.text" extra. A notification with no text becomes
            // the string "null" and simply does not match.
            shadowOf(notifications).allNotifications.any { "unlocked automatically" in it.extras.getCharSequence("android.text").toString() }
        }
    }

    /** With two locks, entering one's area while the connection holds the other (the home's) unlocks the one entered. */
    @Test
    fun enteringALocksAreaWhileConnectedToAnotherUnlocksTheOneEntered() {
        val c = app.generatedComponent() as AppComponent
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val gate = SimulatedLock.create("KD0", "Gate").also { BleAir.add(app, it) }
        val shed = SimulatedLock.create("KD0", "Shed").also { BleAir.add(app, it) }
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val repository = c.lockRepositoryProvider.get()
        // Both are stored, Gate first; neither has a uuid (added by their MAC QR codes).
        val other = lockProvider.getLockByQrCode(gate.qrText())!!.requireState()
        // Only Shed gets a position, so only its area is entered below.
        val device = lockProvider.getLockByQrCode(shed.qrText())!!.requireState().copy(latitude = 52.40, longitude = 13.10)
        // Both inserts run in one blocking call, Gate before Shed.
        runBlocking(Dispatchers.IO) { repository.insertDevice(other); repository.insertDevice(device) }
        val viewModel = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[AutoUnlockViewModel::class.java.name]!!.get() as AutoUnlockViewModel
        viewModel.lock = runBlocking(Dispatchers.IO) { lockProvider.getLockByLocalId(device.macAddress) }
        viewModel.viewModelScope.launch { GeofenceTaskObserver(viewModel).invoke(this) }
        until("the observer") { c.pendingGeofenceTaskUseCaseProvider.get().geofenceTask.subscriptionCount.value > 0 }
        viewModel.onAutoUnlockClick(true)
        until("the switch stored") { runBlocking(Dispatchers.IO) { repository.findByMacAddress(device.macAddress) }!!.isAutoUnlockOn }

        // The home holds Gate on the one connection.
        val qr = LockQRCodeParser.parseQRCodeContent(gate.qrText())
        val connection = c.applicationContextProvider.get()
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }
        // The finally block cancels the observer and drops the link even when an assertion fails,
        // so the next test starts without them.
        try {
            LocationCommands(app).handle("location 52.40 13.10", PrintStream(ByteArrayOutputStream()))
            until("Shed's unlock") { !shed.locked }
            // Gate, the lock on the open link, must still be locked; this shows the unlock went to
            // the entered lock.
            assertTrue(gate.locked)
        } finally {
            viewModel.viewModelScope.cancel()
            connection.disconnect()
        }
    }

    /** Entering the area of a lock that is already open ends the attempt, and its failure entry says so. */
    @Test
    fun enteringTheAreaOfAnOpenLockLogsTheAttemptAsAlreadyUnlocked() {
        val lock = SimulatedLock.create("KD0", "Porch")
        val (_, viewModel, connection) = autoUnlockOnWhileConnected(lock, 40.41, -3.70)
        // The lock is opened only after the connection is up, so the auto-unlock attempt finds it
        // already unlocked.
        lock.locked = false
        // A lambda, so each call reads the current log entries for the tag.
        val entries = { ShadowLog.getLogsForTag("Crashlytics").map { it.msg } }
        try {
            LocationCommands(app).handle("location 40.41 -3.70", PrintStream(ByteArrayOutputStream()))
            // An earlier attempt may still write its end entry, so this attempt's own entry is awaited.
            until("the already-unlocked entry") { entries().any { it.startsWith("AutoUnlock-AutoUnlockAlreadyUnlockedException") } }
        } finally {
            viewModel.viewModelScope.cancel()
            connection.disconnect()
        }
    }

    @Test
    fun turningAutoUnlockOffRemovesTheLocksGeofence() {
        val c = app.generatedComponent() as AppComponent
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val lock = SimulatedLock.create("KD0", "Back door")
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val repository = c.lockRepositoryProvider.get()
        val device = lockProvider.getLockByQrCode(lock.qrText())!!.requireState().copy(latitude = 48.858, longitude = 2.294)
        runBlocking(Dispatchers.IO) { repository.insertDevice(device) }
        val viewModel = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[AutoUnlockViewModel::class.java.name]!!.get() as AutoUnlockViewModel
        viewModel.lock = runBlocking(Dispatchers.IO) { lockProvider.getLockByLocalId(device.macAddress) }
        viewModel.viewModelScope.launch { GeofenceTaskObserver(viewModel).invoke(this) }
        until("the observer") { c.pendingGeofenceTaskUseCaseProvider.get().geofenceTask.subscriptionCount.value > 0 }
        // A lambda, so each call reads the stored flag afresh.
        val stored = { runBlocking(Dispatchers.IO) { repository.findByMacAddress(device.macAddress) }!!.isAutoUnlockOn }
        viewModel.onAutoUnlockClick(true)
        until("the switch stored on") { stored() }
        viewModel.onAutoUnlockClick(false)
        until("the switch stored off") { !stored() }

        val out = ByteArrayOutputStream()
        LocationCommands(app).handle("location 48.858 2.294", PrintStream(out))
        // The output must not name the MAC at all, which shows no geofence for this lock remained
        // to be entered.
        assertFalse(out.toString(), out.toString().contains(device.macAddress))
        viewModel.viewModelScope.cancel()
    }
}
