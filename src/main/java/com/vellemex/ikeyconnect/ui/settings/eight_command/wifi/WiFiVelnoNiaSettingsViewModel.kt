/*
 * Backs a lock's settings screen. It keeps the screen state in one StateFlow and the lock's
 * registry response and registry model in two more, and it sends one-shot navigation results
 * through a SharedFlow. The dialog-closing methods only flip flags in the UI state. executeDelete
 * and setVoiceValue each build a cold flow that sets isLoading on start, runs the network or lock
 * work on Dispatchers.IO, clears isLoading on completion, and sends failures to the error display
 * or a toast. A voice change is written to the registry, then checked with fetchSettingStatus, and
 * only after that copied into both registry flows through updateRegistryState.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.MqttStatefulConnection
import app.connection.isTypeOne
import app.error.ToastHttpException
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import velnonia.wifi.coroutines.SettingsUiState
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import logging.Logger2
import velnonia.wifi.coroutines.copy

class WiFiVelnoNiaSettingsViewModel(
    @JvmField val application: Application,
    val lockProvider: LockProvider,
    val iotService: SunionIotService,
    private val toastHttpException: ToastHttpException,
    mqttStatefulConnection: MqttStatefulConnection,
    val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
    val accessoryRepository: AccessoryRepository,
) : ViewModel() {
    private var pendingJob: Job? = null
    /**
     * Single source of the screen state. Every change goes through update { copy(...) }, so fields
     * not named in a copy keep their current values.
     */
    private val _uiStateFlow = MutableStateFlow(SettingsUiState())
    val uiStateFlow: StateFlow<SettingsUiState> = _uiStateFlow

    /**
     * Null until a registry response is stored. updateDeviceRegistry dereferences it with !!, so a
     * registry write before it is loaded throws and lands in the caller's catch.
     */
    private val _registryResponseFlow = MutableStateFlow<RegistryGetResponse?>(null)
    val registryResponseFlow: StateFlow<RegistryGetResponse?> = _registryResponseFlow

    /**
     * The baseline that checkSettingsChanged compares the UI state's registryModel against.
     * setVoiceValue moves it forward only after fetchSettingStatus returns true.
     */
    val _registryModelFlow = MutableStateFlow<RegistryModel?>(null)
    val registryModelFlow: StateFlow<RegistryModel?> = _registryModelFlow

    // The coroutine bodies reach the state flow, the registry flows and the error display by these names.
    @JvmField internal val uiState = _uiStateFlow
    @JvmField internal val stateFlow = _uiStateFlow
    @JvmField internal val errorHandler = toastHttpException
    internal val registryResponse = _registryResponseFlow
    /**
     * Despite its name, this is the registry response flow, the same object as registryResponse,
     * not the model flow.
     */
    internal val currentRegistryUiModel = _registryResponseFlow
    internal val registryModel = _registryModelFlow

    /**
     * Has no replay or buffer. A destination emitted while nothing collects events is dropped, and
     * emit suspends until the current collectors take it.
     */
    private val _events = MutableSharedFlow<WiFiDestination>()
    val events: SharedFlow<WiFiDestination> = _events

    /**
     * Must be set before updateDeviceRegistry runs, because that method throws when this is null.
     */
    @JvmField var thingName: String? = null
    // Set by the settings route: whether the lock was reachable and its type code.
    @JvmField var isConnected: Boolean = false
    @JvmField var deviceType: Int = 0
    internal val eventFlow get() = _events
    /** The MQTT connection-state collection, replaced on each init. */
    var currentJob: Job? = null
    var lockName: String = ""
    var deviceId: String = ""
    private var savedVoiceValue: Int? = null
    var lock: AllLock? = null
    var isLoading = false
    var wifiName: String? = null

    val connectionStatus = mqttStatefulConnection.statusFlowAlias
    val connectionStateFlow get() = connectionStatus

    /**
     * viewModelScope is cancelled after onCleared anyway; cancelJobs additionally cancels the two
     * stored jobs.
     */
    override fun onCleared() {
        Logger2.d("onCleared")
        cancelJobs()
    }

    /**
     * Cancels only pendingJob and currentJob. The jobs returned by launchIn in this class are not
     * stored, so those flows stop only when viewModelScope is cancelled.
     */
    fun cancelJobs() {
        Logger2.d("cancelJobs()")
        pendingJob?.cancel()
        currentJob?.cancel()
    }

    /**
     * This method and the three close methods below each clear one dialog flag and leave the rest
     * of the state unchanged.
     */
    fun closeDeleteConfirmDialog() {
        _uiStateFlow.update {
            it.copy(
                showDeleteConfirmDialog = false,
            )
        }
    }

    fun closeFactoryResetDialog() {
        _uiStateFlow.update {
            it.copy(
                showFactoryResetDialog = false
            )
        }
    }

    fun closeResetBoltConfirmDialog() {
        _uiStateFlow.update {
            it.copy(
                showResetBoltConfirmDialog = false
            )
        }
    }

    fun closeVacationModeDialog() {
        _uiStateFlow.update { currentState ->
            currentState.copy(
                showVacationModeRemind = false
            )
        }
    }

    fun executeDelete() {
        Logger2.d("executeDelete ${lock?.lockState?.thingName}")
        // onCompletion also runs when the flow fails, so it emits WiFiDestinationSecond only when
        // there is no cause; a failed delete reaches catch, which emits WiFiDestinationFirst and
        // shows the error.
        flow {
            // A null lock or a null thingName throws inside the flow, so that case takes the
            // failure path: the First destination plus an error message.
            lock!!.deleteDevice(lock?.lockState?.thingName!!)
            emit(Unit)
        }.map {
            // Stops the stored jobs before syncing, so the MQTT state collection does not keep
            // running for a device that was just deleted.
            cancelJobs()
            lock!!.syncDeleteDeviceStatus()
        }.onStart {
            // onStart runs before the delete call, so the loading flag is set while the request is
            // in flight.
            _uiStateFlow.update {
                it.copy(
                    isLoading = true,
                )
            }
        }.onCompletion { cause ->
            _uiStateFlow.update {
                it.copy(
                    isLoading = false,
                )
            }
            if (cause == null) _events.emit(WiFiDestination.WiFiDestinationSecond.INSTANCE)
        }.catch {
            _uiStateFlow.update { state ->
                state.copy(
                    isLoading = false,
                )
            }
            _events.emit(WiFiDestination.WiFiDestinationFirst.INSTANCE)
            toastHttpException.showError(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Compares ten fields of the UI state's registryModel with _registryModelFlow, plus
     * statusNotification and offlineNotify with the stored response. With ?. a null on both sides
     * compares equal, so two null models with matching notifications count as unchanged.
     * onComplete is called on every path, so callers can rely on it to continue.
     */
    fun checkSettingsChanged(onComplete: () -> Unit) {
        val settingsUiStateModel = _uiStateFlow.value.registryModel
        val settingsRegistryModel = _registryModelFlow.value
        val originSettingsRegistryResponse = _registryResponseFlow
        val currentStatusNotification = _uiStateFlow.value.registryGetResponse.statusNotification
        val currentOfflineNotify = _uiStateFlow.value.registryGetResponse.offlineNotify

        if (settingsUiStateModel?.autoLock == settingsRegistryModel?.autoLock &&
            settingsUiStateModel?.autoLockDelay == settingsRegistryModel?.autoLockDelay &&
            settingsUiStateModel?.vacationMode == settingsRegistryModel?.vacationMode &&
            settingsUiStateModel?.voiceValue == settingsRegistryModel?.voiceValue &&
            settingsUiStateModel?.preamble == settingsRegistryModel?.preamble &&
            settingsUiStateModel?.twoFA == settingsRegistryModel?.twoFA &&
            settingsUiStateModel?.showFastPassageMode == settingsRegistryModel?.showFastPassageMode &&
            settingsUiStateModel?.sabbathMode == settingsRegistryModel?.sabbathMode &&
            settingsUiStateModel?.voiceLanguage == settingsRegistryModel?.voiceLanguage &&
            settingsUiStateModel?.autoOTA == settingsRegistryModel?.autoOTA &&
            currentStatusNotification == originSettingsRegistryResponse.value?.statusNotification &&
            currentOfflineNotify == originSettingsRegistryResponse.value?.offlineNotify
        ) {
            Logger2.d("SettingViewModel nothing changed.")
            onComplete()
            return
        }

        if (originSettingsRegistryResponse.value == null) {
            Logger2.d("SettingViewModel nothing changed.")
        } else {
            Logger2.d("SettingViewModel something changed.")
            Logger2.d(originSettingsRegistryResponse.value.toString())
            isTypeOne(savedVoiceValue)
        }
        onComplete()
    }

    fun setVoiceValue(voiceValue: Float?) {
        flow {
            // toInt truncates, so 7.9f sends 7. A null argument resends the current voiceValue,
            // and a null model flow sends a null model.
            val value = _registryModelFlow.value?.copy(
                voiceValue = voiceValue?.toInt() ?: _registryModelFlow.value?.voiceValue
            )
            emit(updateDeviceRegistry(value))
        }.catch {
            toastHttpException.showError(it)
        }.map {
            // After the write, the lock's settings are fetched again. Only a true result copies
            // the new value into both registry flows; false only shows the setup-fail toast.
            if (lock!!.fetchSettingStatus()) {
                updateRegistryState {
                    _registryModelFlow.value?.copy(
                        voiceValue = voiceValue?.toInt() ?: _registryModelFlow.value?.voiceValue
                    )
                }
            } else {
                _uiStateFlow.update {
                    it.copy(
                        toastMessage = application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                    )
                }
            }
        }.catch {
            // This second catch covers exceptions from fetchSettingStatus or updateRegistryState
            // and turns them into the same fail toast.
            Logger2.e("getSettingStatus exception $it")
            _uiStateFlow.update {
                it.copy(
                    isLoading = false,
                    toastMessage = application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                )
            }
        }.onStart {
            // onStart and onCompletion wrap the whole chain. isLoading is therefore true from
            // before the write until the flow ends, whether it succeeds or fails at either stage.
            _uiStateFlow.update {
                it.copy(
                    isLoading = true,
                )
            }
        }.onCompletion {
            _uiStateFlow.update {
                it.copy(
                    isLoading = false,
                )
            }
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Sends the full registry entry. Every field except model is copied from the stored response,
     * which must already be loaded; only the model argument carries the change.
     */
    suspend fun updateDeviceRegistry(
        model: RegistryModel?,
    ): DeviceRegistryUpdateResponse {
        Logger2.d("updateDeviceRegistryForModel: $model")
        return iotService.updateDeviceRegistry(
            thingName ?: throw Exception("thingName is null"),
            _registryResponseFlow.value!!.deviceName,
            _registryResponseFlow.value!!.activeMode,
            _registryResponseFlow.value!!.offlineNotify,
            _registryResponseFlow.value!!.statusNotification,
            _registryResponseFlow.value!!.model,
            model,
        )
    }
    /**
     * Applies transform twice, once to build the new response and once for the model flow. Both
     * calls see the model flow's value from before this call, because the response is updated
     * first. A null response stays null while the model flow still changes. update may re-run its
     * lambda on concurrent writes, so transform should have no side effects.
     */
    fun updateRegistryState(
        transform: RegistryModel?.() -> RegistryModel?,
    ) {
        _registryResponseFlow.update { current ->
            current?.let {
                RegistryGetResponse.updateRegistryForModel(it, _registryModelFlow.value.transform())
            }
        }
        _registryModelFlow.update {
            _registryModelFlow.value.transform()
        }
    }

}
