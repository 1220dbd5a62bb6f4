/*
 * Holds the state of a lock's settings screen over BLE. initialize finds the lock by trying four
 * lookups in turn; when connected, it starts collecting the connection-state flow into the one
 * cancellable job and reads the lock's settings. That read runs on the IO dispatcher, maps the
 * lock's A0 values into a RegistryGetResponse and writes it into both uiState and remoteResponse,
 * which checkSettingsChanged later compares. setVoiceValue writes the key-press beep, then rereads
 * the lock and patches the remote copy. Every lock access dereferences lockRepository with !!, so
 * initialize must run first.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import acmd.settings.flow.copy
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import acmd.settings.flow.SettingsUiState
import app.accessory.AllLock
import app.accessory.LockProvider
import app.ble.codec.ReactiveStatefulConnection
import app.ble.endpoint.LockConfig
import app.error.ToastHttpException
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import acmd.settings.flow.BleConnectionStateCollector
import acmd.settings.flow.BleConnectionStateErrorLogger
import acmd.settings.flow.LockSettingErrorHandler
import acmd.settings.flow.LockSettingFlow
import acmd.settings.flow.LockSettingSilentErrorHandler
import acmd.settings.flow.LockSettingUpdater
import app.ble.endpoint.ConnectionState
import app.connection.intToBoolCode
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import logging.Logger2

/**
 * Needed because the handler objects below are cast to generic suspend function types, which the
 * compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class ACmdSettingsViewModel constructor(
    val application: Application,
    private val lockProvider: LockProvider,
    @JvmField val toastHttpException: ToastHttpException,
    statefulConnection: ReactiveStatefulConnection,
) : ViewModel() {

    /**
     * Stays null when all four lookups in initialize fail; getLockSetting, setVoiceValue and
     * toRegistry all use it with !!.
     */
    var lockRepository: AllLock? = null

    private val _uiState = MutableStateFlow(SettingsUiState())
    /**
     * The same MutableStateFlow object as _uiState, so collectors see every update made here.
     */
    @JvmField val uiState = _uiState

    /**
     * Null until the first settings read finishes; afterwards it holds what the lock last
     * reported, as the baseline for checkSettingsChanged.
     */
    private val _remoteResponse: MutableStateFlow<RegistryGetResponse?> = MutableStateFlow(null)
    val remoteResponse = _remoteResponse

    /**
     * A MutableSharedFlow with no replay or buffer: emit waits for current collectors, and a value
     * emitted while nobody collects is dropped.
     */
    private val _event: MutableSharedFlow<ACmdBleState> = MutableSharedFlow()
    val event = _event

    /**
     * Compose state, so composables that read it recompose when it changes.
     */
    private val _inputText = mutableStateOf("")
    val inputText = _inputText

    @JvmField var pendingVoice: Int? = null

    var pendingKey:String = ""

    /**
     * Only the connection-state collection is held here; the settings and voice flows run in
     * viewModelScope and end only when that scope is cancelled.
     */
    private var job: Job? = null

    /**
     * Collected in initialize as a flow of ConnectionState.
     */
    val statusFlow = statefulConnection.disconnectFlowRef


    fun cancelJobs() {
        Logger2.log("cancelJobs()")
        job?.cancel()
    }

    override fun onCleared() {
        Logger2.log("onCleared")
        cancelJobs()
    }

    fun resetTransientState() {
        // update applies copy atomically, so only this flag changes and concurrent updates from
        // the IO flows are not lost.
        _uiState.update { curUiState ->
            curUiState.copy(
                showDeleteConfirmDialog = false
            )
        }
    }

    fun dismissMessage() {
        _uiState.update { curUiState ->
            curUiState.copy(
                showFactoryResetDialog = false
            )
        }
    }

    fun dismissAlert() {
        _uiState.update { curUiState ->
            curUiState.copy(
                showResetBoltConfirmDialog = false
            )
        }
    }

    // Logs whether the local settings differ from the remote registry; the callback runs in every case.
    fun checkSettingsChanged(onNoChange: () -> Unit) {
        // Field-by-field comparison. voiceValue, direction and virtualCode are not included, so a
        // change only to the beep still counts as unchanged. With remoteResponse null, every
        // right-hand side is null, so the check passes only if the local fields are null as well.
        if (
            uiState.value.registryGetResponse.KDW00?.autoLock ==
            remoteResponse.value?.KDW00?.autoLock &&
            uiState.value.registryGetResponse.KDW00?.autoLockDelay ==
            remoteResponse.value?.KDW00?.autoLockDelay &&
            uiState.value.registryGetResponse.KDW00?.vacationMode ==
            remoteResponse.value?.KDW00?.vacationMode &&
            uiState.value.registryGetResponse.KDW00?.operatorVoice ==
            remoteResponse.value?.KDW00?.operatorVoice &&
            uiState.value.registryGetResponse.KDW00?.preamble ==
            remoteResponse.value?.KDW00?.preamble &&
            uiState.value.registryGetResponse.KDW00?.twoFA ==
            remoteResponse.value?.KDW00?.twoFA &&
            uiState.value.registryGetResponse.KDW00?.showFastPassageMode ==
            remoteResponse.value?.KDW00?.showFastPassageMode &&
            uiState.value.registryGetResponse.statusNotification ==
            remoteResponse.value?.statusNotification &&
            uiState.value.registryGetResponse.offlineNotify ==
            remoteResponse.value?.offlineNotify
        ) {
            Logger2.log("SettingViewModel nothing changed.")
            onNoChange()
            return
        }

        // A null remote copy means no read has finished yet, and this is logged the same way as no
        // change.
        if (remoteResponse.value == null) {
            Logger2.log("SettingViewModel nothing changed.")
        } else {
            Logger2.log("SettingViewModel something changed.")
            Logger2.log(remoteResponse.value.toString())
        }

        onNoChange()
    }

    @JvmField var updating:Boolean = false

    /**
     * Trace: voice 0.0 gives enable false and beep 0. Voice 3.7 gives enable true and beep 3.
     * Voice null gives enable true (null != 0) and keeps the lock's current beep value.
     */
    fun setVoiceValue(voice: Float?) {
        flow {
            // If the lock returns a different LockConfig subtype, this cast throws inside the
            // flow, and the catch below turns it into a toast.
            emit(lockRepository!!.getLockSetting() as LockConfig.LockConfigValues)
        }
            .map { config ->
                val enable = voice?.toInt() != 0
                val keyPressBeep = voice?.toInt() ?: config.keyPressBeep
                lockRepository!!.setKeyPressBeep(keyPressBeep, enable)
            }
            .onStart {
                // Runs before the read, so the loading flag covers both the lock read and the
                // write.
                _uiState.update { curUiState ->
                    curUiState.copy(
                        isLoading = true
                    )
                }
            }
            .onCompletion {
                // onCompletion runs on success and failure alike. The lock is reread so the remote
                // copy shows the value the lock reports, not the requested one.
                val conf = lockRepository!!.getLockSetting() as LockConfig.LockConfigValues
                // If no read has filled the remote copy yet, the ?.copy leaves it null.
                _remoteResponse.update { curUiState ->
                    curUiState?.copy(
                        KDW00 = _remoteResponse.value?.KDW00?.copy(voiceValue = conf.keyPressBeep)
                    )
                }

                _uiState.update { curUiState ->
                    curUiState.copy(
                        isLoading = false
                    )
                }
            }
            .catch { error ->
                _uiState.update { curUiState ->
                    curUiState.copy(
                        isLoading = false
                    )
                }
                // Gets errors from upstream, including from the onCompletion block above.
                toastHttpException.showError(error)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The settings route's start (ViewModelInitLambda): the lock by its thing name, then, when it is
     * connected, its connection state and its A0 settings.
     */
    fun initialize(thingName: String, isConnected: Boolean) {
        // The first non-null result wins, in this order: name, local id, thing name, MAC address.
        lockRepository = lockProvider.getLockByName(thingName) ?: lockProvider.getLockByLocalId(thingName)
            ?: lockProvider.getLockByThingName(thingName) ?: lockProvider.getLockByMacAddress(thingName)
        // A disconnected lock is still resolved, but nothing is collected or read.
        if (!isConnected) return
        // Cancelling the previous collection keeps repeated initialize calls from stacking
        // collectors on statusFlow.
        job?.cancel()
        Logger2.log("collectBleConnectionState()")
        // Each handler receives this ViewModel; the casts adapt them to the onEach and catch
        // parameter types.
        job = statusFlow
            .onEach(BleConnectionStateCollector(this, null) as suspend (ConnectionState) -> Unit)
            .catch(BleConnectionStateErrorLogger(null) as suspend FlowCollector<ConnectionState>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
        // Starts at once, so the read runs alongside the connection-state collection in
        // viewModelScope.
        getLockSetting()
    }

    /** Reads the lock's A0 settings and its firmware version into the registry the screen shows. */
    fun getLockSetting() {
        // Each item of LockSettingFlow destructures into the A0 config and a version string.
        // flowOn moves everything above it to IO, including toRegistry and its state updates.
        LockSettingFlow(flow { emit(lockRepository!!.getLockSetting() as LockConfig.A0) }, this)
            .map { (config, version) -> toRegistry(config, version) }
            .onStart(LockSettingUpdater(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(LockSettingSilentErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch(LockSettingErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // The A0 values under the registry's names (on/off as the registry's codes); both the state and
    // the remote copy get it, so leaving compares the edits against what the lock said.
    private fun toRegistry(config: LockConfig.A0, version: String) {
        val lock = lockRepository!!.requireState()
        val state = uiState.value
        // A thingName or deviceModel already in uiState takes precedence over the lock's. The
        // device name falls back from display name to device name, then to an empty string.
        val registry = RegistryGetResponse(
            thingName = state.thingName ?: lock.thingName.orEmpty(),
            deviceName = lock.getDisplayName() ?: lock.getDeviceName().orEmpty(),
            activeMode = lock.activeMode.orEmpty(),
            model = state.deviceModel ?: lock.model,
            KDW00 = RegistryModel(
                direction = config.direction.toString(),
                preamble = intToBoolCode(config.guidingCode),
                virtualCode = intToBoolCode(config.virtualCode),
                vacationMode = intToBoolCode(config.vacationMode),
                autoLock = intToBoolCode(config.autoLockFlag),
                autoLockDelay = config.autoLockTime,
                operatorVoice = intToBoolCode(config.operatingSound),
                voiceValue = config.keyPressBeep,
                showFastPassageMode = intToBoolCode(config.fastPassageMode),
                twoFA = intToBoolCode(config.twoFA),
                mcuVersion = version,
                latitude = config.latitude,
                longitude = config.longitude,
            ),
        )
        _uiState.update { it.copy(registryGetResponse = registry) }
        // Both flows now hold the same object, so checkSettingsChanged finds no difference until
        // uiState's registry is replaced.
        _remoteResponse.value = registry
    }

    @JvmField var pendingValue: String? = null
}
