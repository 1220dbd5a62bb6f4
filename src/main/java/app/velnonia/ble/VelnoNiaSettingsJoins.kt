@file:Suppress("UNCHECKED_CAST")

package app.velnonia.ble

import app.accessory.Accessory
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.ble.endpoint.ConnectionState
import app.ble.endpoint.LockConfig
import app.ble.flow.LockConfig80UseCase
import app.connection.intToBoolCode
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The members that the 8-command BLE settings bodies call and that their classes lack: lock
 * commands under the names the bodies use, the settings read from the lock into a registry model,
 * and the settings screen's reads of the state.
 */

/** Fast passage mode is the 80 layout's option byte (AllLock.setOption). */
suspend fun AllLock.setFastPassageMode(isOn: Boolean): Boolean = setOption(isOn)

/** Virtual code is the 80 layout's third lock option (AllLock.setLockOption3). */
suspend fun AllLock.setVirtualCode(isOn: Boolean): Boolean = setLockOption3(isOn)

/** Sabbath mode is byte 28 of the 80 settings block, which the bodies set through invoke. */
class SabbathModeSetting(private val useCase: LockConfig80UseCase) {
    suspend operator fun invoke(sabbathMode: Boolean): Boolean = useCase.setSabbathMode(sabbathMode)
}

val AllLock.setLockConfig80UseCase get() = SabbathModeSetting(lockConfig80UseCase)

/** The accessories bound to the lock [thingName] (the dao's getByBindThingName looks a row up by its address). */
fun AccessoryRepository.findByBindThingName(thingName: String): List<Accessory> =
    dao.getListByThingName(thingName).filterIsInstance<Accessory>()

/** The lock's settings as the registry model that the screen reads; a setting the lock lacks stays null. */
fun LockConfig.toRegistryModel(): RegistryModel? = when (this) {
    is LockConfig.Data -> RegistryModel(
        direction = direction.toString(),
        vacationMode = intToBoolCode(vacationMode),
        autoLock = intToBoolCode(autoLockFlag),
        autoLockDelay = autoLockTime,
        operatorVoice = intToBoolCode(operatingSound),
        voiceValue = soundValue,
        virtualCode = intToBoolCode(virtualCode),
        twoFA = intToBoolCode(twoFA),
        preamble = intToBoolCode(guidingCode),
        showFastPassageMode = intToBoolCode(fastPassageMode),
        sabbathMode = intToBoolCode(sabbathMode),
        voiceLanguage = voiceLanguage.takeIf { it != 0xFF },
        voiceLanguageSupport = voiceLanguageSupport,
        latitude = latitude,
        longitude = longitude,
    )
    else -> null
}

/** Reads the lock's settings (again, after a write) and shows them as the lock's registry. */
suspend fun readLockSettings(viewModel: VelnoNiaSettingsViewModel) {
    val lock = viewModel.lock!!
    val device = lock.requireState()
    val response = RegistryGetResponse(
        thingName = device.thingName ?: "",
        deviceName = device.deviceName ?: "",
        activeMode = "ble",
        model = device.model,
    )
    viewModel.showRegistry(RegistryGetResponse.updateRegistryForModel(response, lock.getLockSetting().toRegistryModel()?.copy(mcuVersion = viewModel.registryModel.value?.mcuVersion)))
}

// The steps of initConnectionFlow's settings load (getLockSetting in @DebugMetadata).

suspend fun FlowCollector<LockConfig>.initSettingsSource(viewModel: VelnoNiaSettingsViewModel) =
    emit(viewModel.lock!!.getLockSetting())

class InitSettingsMapFlow(private val upstream: Flow<LockConfig>, private val viewModel: VelnoNiaSettingsViewModel) : Flow<LockConfig> {
    override suspend fun collect(collector: FlowCollector<LockConfig>) =
        upstream.collect { collector.emit(it) }
}

class InitSettingsResultFlow(private val upstream: Flow<LockConfig>, private val viewModel: VelnoNiaSettingsViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect {
        readLockSettings(viewModel)
        readLockVersion(viewModel)
        collector.emit(Unit)
    }
}

suspend fun FlowCollector<Unit>.initSettingsStart(viewModel: VelnoNiaSettingsViewModel) =
    (GetLockSettingLoadingUpdate(viewModel, null) as suspend FlowCollector<Unit>.() -> Unit)(this)

suspend fun FlowCollector<Unit>.initSettingsCompletion(viewModel: VelnoNiaSettingsViewModel, cause: Throwable?) =
    (GetLockSettingResetHandler(viewModel, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)(this, cause)

suspend fun FlowCollector<Unit>.initSettingsCatch(viewModel: VelnoNiaSettingsViewModel, error: Throwable) =
    (GetLockSettingErrorHandler(viewModel, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)(this, error)

suspend fun bleStateCollector(viewModel: VelnoNiaSettingsViewModel, state: ConnectionState) =
    (VelnoNiaBleStateCollector(viewModel, null) as suspend (ConnectionState) -> Unit)(state)

suspend fun FlowCollector<ConnectionState>.bleStateCatch(error: Throwable) =
    (VelnoNiaConnectionStateErrorHandler(null) as suspend FlowCollector<ConnectionState>.(Throwable) -> Unit)(this, error)

/**
 * The screen's edit toggles, under the names the screen gives them. The vacation-mode alert is the
 * screen's isKeyPressEditClicked, so the key-press slider's toggle is the flag nothing else shows.
 */
fun SettingsUiState.copy(
    isAutoLockEditing: Boolean? = null,
    isKeyPressEditing: Boolean? = null,
    isLanguageEditing: Boolean? = null,
): SettingsUiState = copy(
    isAutoLockEditClicked = isAutoLockEditing ?: isAutoLockEditClicked,
    showVacationModeRemind = isKeyPressEditing ?: showVacationModeRemind,
    isLanguageValueEditClicked = isLanguageEditing ?: isLanguageValueEditClicked,
)
