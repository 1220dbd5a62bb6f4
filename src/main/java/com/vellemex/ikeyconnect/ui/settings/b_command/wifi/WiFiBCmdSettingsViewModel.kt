/*
 * Drives a Wi-Fi settings screen for a lock. It keeps screen state in a StateFlow, one-shot
 * results in a SharedFlow, and the last fetched registry values in a second StateFlow. Deleting
 * runs a Flow on the IO dispatcher inside viewModelScope: it deletes the device by thing name,
 * syncs the delete status, closes the link and toggles the loading flag. Other methods reset
 * single UI flags, compare registry settings against the state, and decide from the stored device
 * list whether the bind setting shows. The device field must be set before deleting, and
 * registryResponse must be set before settings are compared.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.wifi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.connection.MqttStatefulConnection
import app.connection.isBindBle3Model
import app.error.ToastHttpException
import app.settings.wifi.SettingsUiState
import app.settings.wifi.copy
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

@HiltViewModel
class WiFiBCmdSettingsViewModel @Inject constructor(
    @JvmField val application: Application,
    val lockProvider: LockProvider,
    val iotService: SunionIotService,
    @JvmField val toastHttpException: ToastHttpException,
    mqttStatefulConnection: MqttStatefulConnection,
    val deviceRepository: DeviceRepository,
    val lockMqttCallbackUseCase: LockMqttCallbackUseCase
) : ViewModel() {

    @JvmField internal var pendingValue: String? = null
    @JvmField internal var pendingFlag: Boolean = false
    @JvmField internal var pendingCount: Int? = null
    internal var pendingText: String? = null
    internal var device: AllLock? = null
    /**
     * Only this job is cancelled by cancelJobs and onCleared; while it is null, cancelling does
     * nothing.
     */
    internal var job: Job? = null

    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState = _uiState
    // The name the coroutine bodies update the state by.
    @JvmField internal val mutableUiState = _uiState

    private val _registryResponse = MutableStateFlow<RegistryGetResponse?>(null)
    val registryResponse = _registryResponse
    internal val mutableRegistryResponse = _registryResponse

    /**
     * Created with no replay or extra buffer, so an event emitted while nothing collects is
     * dropped rather than queued.
     */
    private val _events = MutableSharedFlow<BCmdWifiState>()
    val events = _events

    init {
        // Creates an initial empty state holder; the result is not retained
        f.d_2.v("")
    }

    var selectedId = ""

    val mqttConnectionState = mqttStatefulConnection.statusFlowAlias

    override fun onCleared() {
        Timber.d("onCleared")
        cancelJobs()
    }

    fun cancelJobs() {
        Timber.d("cancelJobs()")
        job?.cancel()
    }

    /**
     * The Wi-Fi list connects the plug itself when no link is up (its uuid path). The link the shared lock holds is
     * the last BLE lock's (the home connects none for the plug's page), which the list would take for the plug's.
     */
    fun closeOtherLink() {
        // A device that is absent or already disconnected is left alone, so repeated calls close
        // the link at most once.
        device?.takeIf { it.isConnected() }?.closeConnection()
    }

    fun clearErrors() {
        _uiState.update {
            it.copy(
                onUnbindDevice = null
            )
        }
    }

    fun clearLoading() {
        _uiState.update {
            it.copy(
                isLoading = false
            )
        }
    }

    fun clearAlerts() {
        _uiState.update {
            it.copy(
                showBindDialog = false
            )
        }
    }

    fun executeDelete() {
        // device!! throws here, before the flow is even built, when no device is set, so the
        // caller must assign device first.
        Timber.d("executeDelete ${device!!.requireState().uuid}")
        flow {
            val thingName =
                device!!.requireState().thingName ?: return@flow emit(null)
            device!!.deleteDevice(thingName)
            emit(Unit)
        }.map {
            device!!.syncDeleteDeviceStatus()
            // The link is closed only when open, and cancelJobs runs first so the stored job stops
            // before the connection goes away.
            if (device!!.isConnected()) {
                cancelJobs()
                device!!.closeConnection()
            }
        }.onStart {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }
        }.onCompletion { cause ->
            _uiState.update {
                it.copy(
                    isLoading = false
                )
            }
            // cause is null only on normal completion. On failure this block still clears loading,
            // and catch below then emits DeleteFailed and shows the error. On cancellation neither
            // event is sent, so at most one of the two events reaches collectors.
            if (cause == null) _events.emit(BCmdWifiState.DeleteCompleted)
        }.catch { t ->
            _uiState.update {
                it.copy(
                    isLoading = false
                )
            }
            _events.emit(BCmdWifiState.DeleteFailed)
            toastHttpException.showError(t)
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun notifySettingsChanged(changed: () -> Unit) {
        // registryResponse.value!! throws when no registry response is stored. PWG01 is read from
        // either source only when the model is in the plug firmware list.
        val originalPwg01 = if (FirmwareModels.supportPlugFirmwareModels()
                .contains(registryResponse.value!!.model)
        ) {
            uiState.value.registryGetResponse.PWG01
        } else {
            null
        }

        val pwg01 = registryResponse.value.let {
            if (FirmwareModels.supportPlugFirmwareModels()
                    .contains(registryResponse.value!!.model) &&
                it != null
            )
                it.PWG01
            else
                null
        }
        // Seven PWG01 fields and the two notification flags are compared. For a model outside the
        // plug list both PWG01 values are null, so a difference in statusNotification alone sends
        // control to the "something changed" branch.
        if (originalPwg01?.autoLock == pwg01?.autoLock &&
            originalPwg01?.autoLockDelay == pwg01?.autoLockDelay &&
            originalPwg01?.vacationMode == pwg01?.vacationMode &&
            originalPwg01?.operatorVoice == pwg01?.operatorVoice &&
            originalPwg01?.preamble == pwg01?.preamble &&
            originalPwg01?.twoFA == pwg01?.twoFA &&
            originalPwg01?.showFastPassageMode == pwg01?.showFastPassageMode &&
            uiState.value.registryGetResponse.statusNotification == registryResponse.value?.statusNotification &&
            uiState.value.registryGetResponse.offlineNotify == registryResponse.value?.offlineNotify
        ) {
            Timber.d("SettingViewModel nothing changed.")
            changed.invoke()
        } else {
            if (registryResponse.value == null) {
                Timber.d("SettingViewModel nothing changed.")
            } else {
                Timber.d("SettingViewModel something changed.")
                Timber.d(registryResponse.value.toString())
            }
            // Both branches invoke changed; they differ only in what they log.
            changed.invoke()
        }
    }

    internal suspend fun updateDeviceListState() {
        // Only the first emission of the device observable is used, bridged from Rx into a Flow.
        val devices = deviceRepository.getAllDevice().toObservable().asFlow().first()
        val isBLE3Gateways = devices?.filter {
            isBindBle3Model(it.model) &&
                it.gatewayThingName.isNullOrBlank()
        }
        // True when at least one device is a BLE3-bind model with a blank or null gateway thing
        // name. For example, a list holding such a device plus any other device gives true, while
        // a null list or one where every BLE3 device has a gateway gives false.
        val isEmpty = isBLE3Gateways.isNullOrEmpty().not()

        _uiState.update {
            it.copy(
                showBindSetting = isEmpty
            )
        }
    }

    companion object {
        /** updateDeviceListState in the form its decompiled continuation (GetBleLockListContinuation) calls it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateDeviceListState(viewModel: WiFiBCmdSettingsViewModel, continuation: Continuation<*>): Any? =
            suspend { viewModel.updateDeviceListState() }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
