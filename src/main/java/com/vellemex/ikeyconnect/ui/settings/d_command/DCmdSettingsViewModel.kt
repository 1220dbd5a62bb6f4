package com.vellemex.ikeyconnect.ui.settings.d_command

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.LockProvider
import app.ble.codec.ReactiveStatefulConnection
import app.connection.isBleModelType
import app.dcmd.flow.BleConnectionStateCollector
import app.dcmd.flow.BleConnectionStateErrorHandler
import app.dcmd.flow.GetLockSettingAction
import app.dcmd.flow.GetLockSettingContinuation
import app.dcmd.flow.GetLockSettingErrorHandler
import app.dcmd.flow.GetLockSettingResetHandler
import app.dcmd.flow.LockSettingFlow
import app.dcmd.flow.LockSettingMapFlow
import app.dcmd.flow.SettingsUiState
import app.dcmd.flow.copy
import app.error.ToastHttpException
import app.error.LockNotFoundException
import bi.t0_2
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tj.a_2

/**
 * Settings screen state for the lock named by thingName. initialize must run first: lockDevice
 * stays null until its coroutine finds the lock.
 */
class DCmdSettingsViewModel(
    private val application: Application,
    private val lockProvider: LockProvider,
    internal val toastHttpException: ToastHttpException,
    statefulConnection: ReactiveStatefulConnection,
) : ViewModel() {
    internal val _uiState = MutableStateFlow(SettingsUiState())
    val uiStateFlow = _uiState
    private val _registryResponseFlow = MutableStateFlow<RegistryGetResponse?>(null)
    val registryResponseFlow = _registryResponseFlow
    /** The names the flow classes of app.dcmd.flow use for the state and the registry response. */
    internal val uiState get() = _uiState
    internal val registryResponse get() = _registryResponseFlow
    /**
     * No replay, so an event emitted while nothing collects is dropped, and emit waits until
     * current collectors take it.
     */
    internal val _eventFlow = MutableSharedFlow<DCmdDestination>()
    val eventFlow = _eventFlow

    // Connection state flow
    internal val connectionState = statefulConnection.disconnectFlowRef
    /**
     * Written only by initialize; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var thingName: String
    private var isConnected: Boolean = false
    private var deviceType: Int? = null
    internal var lockDevice: AllLock? = null
    internal var job: Job? = null

    override fun onCleared() {
        a_2.a.a("onCleared")
        cancelJobs()
    }

    fun clearError() {
        _uiState.update { it.copy(isError = false) }
    }

    fun clearLoading() {
        _uiState.update { it.copy(isLoading = false) }
    }

    fun clearSuccess() {
        _uiState.update { it.copy(isSuccess = false) }
    }

    fun initialize(
        thingName: String,
        isConnected: Boolean,
        battery: String,
        deviceType: Int,
        perms: String,
        deviceModel: String
    ) {
        a_2.a.a("DCmdSettingsViewModel init thingName:$thingName isConnected:$isConnected battery:$battery deviceType:$deviceType perms:$perms")
        this.thingName = thingName
        this.isConnected = isConnected
        this.deviceType = deviceType
        // The load flags are reset so a repeated initialize starts with no loaded setting and no
        // progress shown.
        _uiState.update {
            it.copy(
                lockPermission = perms,
                deviceType = deviceType,
                isSettingLoaded = false,
                battery = battery,
                uiProgress = null
            )
        }

        viewModelScope.launch(t0_2.b) {
            // lockDevice is stored before the null check, so a failed lookup leaves it null, and
            // the delete handlers' !! would then throw.
            lockDevice = lockProvider.getLockByName(thingName)
            val lock = lockDevice ?: throw LockNotFoundException()
            // Runs before any collector starts; if it throws, neither the connection nor the
            // settings flow is started.
            lock.requireState()

            // Only connected BLE models read settings; otherwise the UI keeps the values set
            // above.
            if (isConnected && this@DCmdSettingsViewModel.deviceType.isBleModelType()) {
                // The previous collector is cancelled so repeated initialize calls keep a single
                // connection-state collector.
                job?.cancel()
                a_2.a.a("collectBleConnectionState()")
                job = connectionState
                    .onEach(BleConnectionStateCollector(this@DCmdSettingsViewModel))
                    .catch(BleConnectionStateErrorHandler())
                    .flowOn(t0_2.a)
                    .launchIn(viewModelScope)

                // This flow is not stored in job, so cancelJobs leaves it running; it ends only
                // when viewModelScope is cancelled.
                flow(GetLockSettingContinuation(this@DCmdSettingsViewModel))
                    .let { LockSettingFlow(it, this@DCmdSettingsViewModel) }
                    .let { LockSettingMapFlow(it, this@DCmdSettingsViewModel) }
                    .onStart(GetLockSettingAction(this@DCmdSettingsViewModel))
                    .onCompletion(GetLockSettingResetHandler(this@DCmdSettingsViewModel))
                    .catch(GetLockSettingErrorHandler(this@DCmdSettingsViewModel))
                    .flowOn(t0_2.b)
                    .launchIn(viewModelScope)
            }
        }
    }

    fun cancelJobs() {
        a_2.a.a("cancelJobs()")
        job?.cancel()
    }

    fun notifyIfUnchanged(callback: () -> Unit) {
        // Safe calls make a null value on both sides count as equal. The result only picks the log
        // line; callback runs either way.
        val shouldNotify = uiStateFlow.value.registryGetResponse.KDW00?.autoLock == registryResponseFlow.value?.KDW00?.autoLock &&
            uiStateFlow.value.registryGetResponse.KDW00?.autoLockDelay == registryResponseFlow.value?.KDW00?.autoLockDelay &&
            uiStateFlow.value.registryGetResponse.KDW00?.vacationMode == registryResponseFlow.value?.KDW00?.vacationMode &&
            uiStateFlow.value.registryGetResponse.KDW00?.operatorVoice == registryResponseFlow.value?.KDW00?.operatorVoice &&
            uiStateFlow.value.registryGetResponse.KDW00?.preamble == registryResponseFlow.value?.KDW00?.preamble &&
            uiStateFlow.value.registryGetResponse.statusNotification == registryResponseFlow.value?.statusNotification &&
            uiStateFlow.value.registryGetResponse.offlineNotify == registryResponseFlow.value?.offlineNotify

        if (shouldNotify) {
            a_2.a.a("SettingViewModel nothing changed.")
        } else {
            // A missing registry response is logged as unchanged even though the comparison
            // failed.
            if (registryResponseFlow.value != null) {
                val logger = a_2.a
                logger.a("SettingViewModel something changed.")
                logger.a(registryResponseFlow.value.toString())
            } else {
                a_2.a.a("SettingViewModel nothing changed.")
            }
        }

        callback()
    }

    private val _batteryText = mutableStateOf("")
    val batteryText: MutableState<String> = _batteryText
}
