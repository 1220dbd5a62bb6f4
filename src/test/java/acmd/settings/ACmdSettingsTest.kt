/*
 * Tests the A-command BLE settings against a SimulatedLock. settingsOf opens a BLE session from
 * the lock's QR code and assembles an AllLock by reflection, with its A0 config and reset use
 * cases sharing that session. It then reads the settings until vacationMode "F" shows. Each setter
 * test waits for its byte in simulated.config, for the screen's KDW00 field and for isLoading to
 * clear. The reset test checks that a wrong admin code keeps the stored code while the right one
 * clears it.
 */
package acmd.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.LockProvider
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.ble.flow.FactoryResetSession
import app.ble.flow.LockConfigA0UseCase
import app.error.ToastHttpException
import app.task.GeofenceTaskRunner
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.onFactoryResetDialogConfirm
import com.vellemex.ikeyconnect.v3.R
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setAutoLock
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setAutoLockDelay
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setFastPassageMode
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setKeyPressBeepVolume
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setGuidingCode
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setOperatorVoice
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setTwoFA
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setVacationMode
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.setVirtualCode
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ble.BleAir
import standin.ble.SimulatedLock
import sun.misc.Unsafe

/**
 * The A-command BLE settings read the lock's A0 settings into the registry the screen shows, and the
 * vacation-mode switch writes 0xA1 to the lock, whose setting is read back into the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ACmdSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ends = mutableListOf<() -> Unit>()

    /**
     * Cancels each view model's scope and disconnects its session after every test, even a failing
     * one.
     */
    @After
    fun endJobs() = ends.forEach { it() }

    /** The lock and the provider hold use cases these settings never read: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // allocateInstance runs no constructor or field initializer, so every field stays at its
        // default until reflection sets it. cast confirms the object's type.
        return type.cast(unsafe.allocateInstance(type))
    }

    /**
     * Polls every 10 ms for up to 15 s. Each round idles the main looper so that work posted to
     * the main thread runs.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            // The timeout message includes the latest toast text, which shows any error the screen
            // reported.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (${ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(10)
        }
    }

    /** The settings of [simulated], connected, with their A0 settings read. */
    private fun settingsOf(simulated: SimulatedLock): ACmdSettingsViewModel {
        val repository = BleCmdRepository()
        // One repository shared by the session state and both use cases, so every command and
        // reply goes through it.
        val connection = BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), repository, BleSessionState(repository))
        val qr = LockQRCodeParser.parseQRCodeContent(simulated.qrText())
        // The fourth argument as the app fills it (AllLock.release): the lock's permanent token.
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, "PERMANENT-TOKEN", qr.model!!, false)
        // The lock is assembled only after the handshake, so the first read already finds a live
        // session.
        until("the handshake") { connection.isConnected() }

        val lock = unbuilt(AllLock::class.java)
        // getLockSetting and the setters read through lockConfigA0UseCase, and the factory reset
        // goes through lockUtilityUseCase. Both use this session.
        AllLock::class.java.getDeclaredField("lockConfigA0UseCase").apply { isAccessible = true }
            .set(lock, LockConfigA0UseCase(repository, connection))
        AllLock::class.java.getDeclaredField("lockUtilityUseCase").apply { isAccessible = true }
            .set(lock, FactoryResetSession(repository, connection))
        // Only the model is set on the Device, to "TLR0". Every other field keeps its default.
        lock.lockState = unbuilt(Device::class.java).also {
            Device::class.java.getDeclaredField("model").apply { isAccessible = true }.set(it, "TLR0")
        }
        val model = ACmdSettingsViewModel(app, unbuilt(LockProvider::class.java), ToastHttpException(app), connection)
        model.lockRepository = lock
        ends += { model.viewModelScope.cancel(); connection.disconnect() }

        model.getLockSetting()
        // Seeing vacationMode "F" proves the A0 read has reached the screen's registry, and that
        // the lock starts with vacation mode off.
        until("the settings") { model.remoteResponse.value?.KDW00?.vacationMode == "F" }
        return model
    }

    @Test
    fun vacationModeReachesTheLockAndTheScreen() {
        // The lock is put into BleAir before settingsOf, so the connect finds it.
        val simulated = SimulatedLock.create("TLR0", "Front door").also { BleAir.add(app, it) }
        val model = settingsOf(simulated)
        // The firmware version row shows no token: the app knows no version of a BLE lock.
        assertEquals("", model.remoteResponse.value!!.KDW00!!.mcuVersion)
        model.setVacationMode(true)
        // Turning it on shows the reminder dialog, which the screen's OK closes.
        assertEquals(true, model.uiState.value.showVacationModeRemind)
        // Byte 20 of the A0 block holds vacation mode; the write turns it to 1.
        until("the lock's vacation mode") { simulated.config[20].toInt() == 1 }
        until("the screen's vacation mode") { model.remoteResponse.value?.KDW00?.vacationMode == "T" }
        until("the loading flag") { !model.uiState.value.isLoading }
        // An empty toastMessage means the write raised no toast.
        assertEquals("", model.uiState.value.toastMessage)
    }

    @Test
    fun eachSwitchReachesTheLock() {
        val simulated = SimulatedLock.create("TLR0", "Back door").also { BleAir.add(app, it) }
        val model = settingsOf(simulated)
        // The A0 block's bytes: auto-lock 21, virtual code 24, 2FA 25, guiding code 26, fast mode 27, voice 28.
        model.setAutoLock(true)
        // Each step waits for isLoading to clear before the next setter, so writes to the lock
        // never overlap.
        until("auto-lock") { simulated.config[21].toInt() == 1 && !model.uiState.value.isLoading }
        model.setVirtualCode(true)
        until("virtual code") { simulated.config[24].toInt() == 1 && !model.uiState.value.isLoading }
        model.setTwoFA(true)
        until("2FA") { simulated.config[25].toInt() == 1 && !model.uiState.value.isLoading }
        // The 2FA switch shows on the screen as twoFA "T".
        until("the screen's 2FA") { model.remoteResponse.value?.KDW00?.twoFA == "T" }
        model.setGuidingCode(true)
        until("the guiding code") { simulated.config[26].toInt() == 1 && !model.uiState.value.isLoading }
        // The guiding code shows on the screen as preamble "T".
        until("the screen's preamble") { model.remoteResponse.value?.KDW00?.preamble == "T" }
        model.setFastPassageMode(true)
        until("fast mode") { simulated.config[27].toInt() == 1 && !model.uiState.value.isLoading }
        model.setOperatorVoice(true)
        until("the voice") { simulated.config[28].toInt() == 1 && !model.uiState.value.isLoading }
        // Auto-lock is still 1 after five later writes, so each write left the other bytes as they
        // were.
        assertEquals(1, simulated.config[21].toInt())
        assertEquals("", model.uiState.value.toastMessage)
    }

    @Test
    fun autoLockDelayReachesTheLockAndTheScreen() {
        val simulated = SimulatedLock.create("TLR0", "Garage door").also { BleAir.add(app, it) }
        val model = settingsOf(simulated)
        model.setAutoLock(true)
        until("auto-lock") { simulated.config[21].toInt() == 1 && !model.uiState.value.isLoading }
        // The slider's value (the screen's onAutoLockDone): bytes 22-23 of the A0 block, auto-lock kept on.
        model.setAutoLockDelay(45)
        until("the lock's delay") { simulated.config[22].toInt() == 45 && !model.uiState.value.isLoading }
        // The lock's byte 22 and the screen's autoLockDelay both read 45.
        until("the screen's delay") { model.remoteResponse.value?.KDW00?.autoLockDelay == 45 }
        // The delay write left auto-lock switched on.
        assertEquals(1, simulated.config[21].toInt())
    }

    @Test
    fun keyPressVolumeReachesTheLockAndTheScreen() {
        val simulated = SimulatedLock.create("TLR0", "Porch door").also { BleAir.add(app, it) }
        val model = settingsOf(simulated)
        // The volume slider's value (the screen's onKeyPressBeepValue): byte 19 of the A0 block.
        model.setKeyPressBeepVolume(60f)
        until("the lock's volume") { simulated.config[19].toInt() == 60 && !model.uiState.value.isLoading }
        until("the screen's volume") { model.remoteResponse.value?.KDW00?.voiceValue == 60 }
    }

    @Test
    fun factoryResetTakesTheAdminCodeAsTheLockStoresIt() {
        val simulated = SimulatedLock.create("TLR0", "Side door").also { BleAir.add(app, it) }
        // One byte a digit, as adding the lock created it (AddLockBleTest).
        simulated.adminCode = byteArrayOf(1, 3, 5, 7)
        val model = settingsOf(simulated)
        // "2468" does not match the stored 1, 3, 5, 7, so the reset fails with the
        // setting_factory_reset_fail toast.
        model.inputText.value = "2468"
        model.onFactoryResetDialogConfirm()
        until("the failure") { model.uiState.value.toastMessage == app.getString(R.string.setting_factory_reset_fail) }
        // The failed attempt leaves the lock's admin code in place, still four bytes.
        assertEquals(4, simulated.adminCode!!.size)
        model.inputText.value = "1357"
        model.onFactoryResetDialogConfirm()
        // The matching code resets the lock, which clears its admin code to null.
        until("the lock reset") { simulated.adminCode == null && !model.uiState.value.isLoading }
    }
}
