package app.velnonia.ble

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.LockProvider
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleFrame
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.ble.codec.isSupported
import app.ble.flow.LockConfig80UseCase
import app.error.ToastHttpException
import app.task.GeofenceTaskRunner
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.lockFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import sun.misc.Unsafe
import standin.until

/**
 * An 8-command option picked on the BLE settings screen is written to the lock's settings block, and
 * the screen's registry then shows what the lock holds.
 */
@RunWith(RobolectricTestRunner::class)
class VelnoNiaSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository = BleCmdRepository()
    private val connection = BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), repository, BleSessionState(repository))

    /** The lock and its state hold use cases and fields this job never reads: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return type.cast(unsafe.allocateInstance(type))
    }

    private fun set(target: Any, name: String, value: Any?) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

    private val models = mutableListOf<VelnoNiaSettingsViewModel>()

    /** The view models' jobs end with the test, so that later tests get idle. */
    @After
    fun endJobs() = models.forEach { it.viewModelScope.cancel() }

    /** A simulated KD01 on the air, connected, with a settings view model whose lock has read its settings. */
    private fun connectedModel(simulated: SimulatedLock): VelnoNiaSettingsViewModel {
        BleAir.add(app, simulated)
        val qr = LockQRCodeParser.parseQRCodeContent(simulated.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake", 15_000) { connection.isConnected() }

        val lock = unbuilt(AllLock::class.java)
        set(lock, "lockConfig80UseCase", LockConfig80UseCase(repository, connection))
        lock.lockState = unbuilt(Device::class.java).also { set(it, "model", "KD01"); it.thingName = "thing-8" }
        val model = VelnoNiaSettingsViewModel(app, unbuilt(LockProvider::class.java), ToastHttpException(app), connection, unbuilt(AccessoryRepository::class.java))
        model.lock = lock
        models += model
        // The settings route reads the lock's settings first (initConnectionFlow).
        val loaded = CoroutineScope(Dispatchers.IO).async { readLockSettings(model) }
        until("the lock's settings", 15_000) { loaded.isCompleted }
        return model
    }

    @Test
    fun vacationModeReachesTheLockAndTheScreenShowsIt() {
        val simulated = SimulatedLock.create("KD01", "Back door")
        val model = connectedModel(simulated)
        assertEquals("F", model.registryModel.value!!.vacationMode)

        model.setVacation(true)
        until("the lock's vacation mode", 15_000) { simulated.config[20].toInt() == 1 }
        until("the screen's registry", 15_000) {
            model.registryGet.value?.let { RegistryGetResponse.getRegistryModel(it) }?.vacationMode == "T" && !model.uiState.value.isLoading
        }
        assertEquals("", model.uiState.value.toastMessage)
    }

    /** The rows the screen shows only for a lock that reports them: Sabbath mode and the voice language. */
    @Test
    fun sabbathModeAndVoiceLanguageShowAndReachTheLock() {
        val simulated = SimulatedLock.create("KD01", "Side door")
        val model = connectedModel(simulated)
        val functions = model.uiState.value.lockFunctions!!
        assertTrue(functions.sabbathMode.isSupported() && functions.voiceLanguage.isSupported())

        model.setSabbath(true)
        until("the lock's Sabbath mode", 15_000) { simulated.config[28].toInt() == 1 }
        until("the screen's Sabbath mode", 15_000) { model.registryModel.value?.sabbathMode == "T" && !model.uiState.value.isLoading }
        model.setPhoneticLanguage(2)
        until("the lock's voice language", 15_000) { simulated.config[29].toInt() == 2 }
        until("the screen's voice language", 15_000) { model.registryModel.value?.voiceLanguage == 2 && !model.uiState.value.isLoading }
    }

    /** An option without a start step of its own (auto-lock, key-press volume, 2FA) shows the loading flag itself. */
    @Test
    fun autoLockReachesTheLockAndTheScreenShowsIt() {
        val simulated = SimulatedLock.create("KD01", "Garage")
        val model = connectedModel(simulated)
        model.setAutoLock(true)
        until("the lock's auto-lock", 15_000) { simulated.config[21].toInt() == 1 }
        until("the screen's auto-lock", 15_000) { model.registryModel.value?.autoLock == "T" && !model.uiState.value.isLoading }
    }

    /** The key-press volume (a slider) and the auto-lock delay (its time) are written and read back. */
    @Test
    fun keyPressVolumeAndAutoLockDelayReachTheLock() {
        val simulated = SimulatedLock.create("KD01", "Shed")
        val model = connectedModel(simulated)
        model.setKeyPressVolume(60f)
        until("the lock's volume", 15_000) { simulated.config[18].toInt() == 60 }
        until("the screen's volume", 15_000) { model.registryModel.value?.voiceValue == 60 && !model.uiState.value.isLoading }
        model.setAutoLockDelay(90)
        until("the lock's auto-lock delay", 15_000) { BleFrame.u16(simulated.config, 22) == 90 }
        until("the screen's delay", 15_000) { model.registryModel.value?.autoLockDelay == 90 && !model.uiState.value.isLoading }
    }

    /** Each switch's own body: operating sound, preamble, fast mode, 2FA and virtual code. */
    @Test
    fun switchesReachTheLockAndTheScreenShowsThem() {
        val simulated = SimulatedLock.create("KD01", "Porch")
        val model = connectedModel(simulated)
        val switches = listOf<Triple<Int, (Boolean) -> Unit, (RegistryModel) -> String?>>(
            Triple(19, model::setOperatingSound, { it.operatorVoice }),
            Triple(26, model::setGuidingCode, { it.preamble }),
            Triple(27, model::setFastPassage, { it.showFastPassageMode }),
            Triple(25, model::setTwoFa, { it.twoFA }),
            Triple(24, model::setVirtual, { it.virtualCode }),
        )
        switches.forEach { (byte, set, shown) ->
            val on = simulated.config[byte].toInt() == 0
            set(on)
            until("the lock's byte $byte", 15_000) { simulated.config[byte].toInt() == if (on) 1 else 0 }
            until("the screen's byte $byte", 15_000) { model.registryModel.value?.let(shown) == (if (on) "T" else "F") && !model.uiState.value.isLoading }
        }
    }
}
