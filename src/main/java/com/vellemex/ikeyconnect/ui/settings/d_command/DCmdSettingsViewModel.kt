/*
 * Backs a lock's settings screen by keeping its state in two state flows and running each lock
 * command as a cold flow in viewModelScope. The screen state lives in _uiState, and a registry
 * response lives in _registryResponseFlow. initialize must come first: it sets thingName, resets
 * the state, and then, in a coroutine, looks up the lock. Only for a connected BLE model does it
 * start collecting the connection state and load the lock's settings. The auto-lock, beep,
 * vacation and guiding-code setters write the new value into the registry response before they
 * send anything. Each then chains a start action, a clearLoading per emitted value, and two
 * catches: the first runs a handler and rethrows, so the second also handles the failure. Delete
 * results leave through _eventFlow as DCmdDestination values.
 */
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
import app.ble.endpoint.LockConfig
import android.content.Context
import app.connection.boolToCode
import app.dcmd.flow.AutoLockCoroutine
import app.dcmd.flow.AutoLockDoneErrorHandler2
import app.dcmd.flow.AutoLockDoneFlow
import app.dcmd.flow.AutoLockDoneStateUpdate
import app.dcmd.flow.AutoLockErrorHandler
import app.dcmd.flow.AutoLockFlow
import app.dcmd.flow.ExecuteDeleteAction
import app.dcmd.flow.ExecuteDeleteFlow
import app.dcmd.flow.FactoryResetConfirmCoroutine
import app.dcmd.flow.FactoryResetConfirmErrorHandler
import app.dcmd.flow.FactoryResetConfirmErrorLogger
import app.dcmd.flow.FactoryResetConfirmStateUpdate
import app.dcmd.flow.FactoryResetFlow
import app.dcmd.flow.SetAutoLockErrorHandler
import app.dcmd.flow.SetAutoLockStateUpdate
import app.dcmd.flow.SetGuidingCodeAction
import app.dcmd.flow.SetGuidingCodeErrorHandler2
import app.dcmd.flow.SetKeyPressBeepAction
import app.dcmd.flow.SetKeyPressBeepErrorHandler2
import app.dcmd.flow.SetVacationModeAction
import app.dcmd.flow.SetVacationModeErrorHandler2
import app.dcmd.flow.autoLockDone
import app.dcmd.flow.autoLockDoneErrorHandler
import app.dcmd.flow.executeDeleteRunner
import app.dcmd.flow.setGuidingCodeErrorHandler
import app.dcmd.flow.setGuidingCodeRunner
import app.dcmd.flow.setKeyPressBeepErrorHandler
import app.dcmd.flow.setKeyPressBeepRunner
import app.dcmd.flow.setVacationModeErrorHandler
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class DCmdSettingsViewModel(
    private val application: Application,
    private val lockProvider: LockProvider,
    @JvmField internal val toastHttpException: ToastHttpException,
    statefulConnection: ReactiveStatefulConnection,
    private val iotService: SunionIotService,
) : ViewModel() {
    /**
     * Every change goes through update with copy, which retries atomically, so flows running at
     * the same time do not overwrite each other's fields.
     */
    internal val _uiState = MutableStateFlow(SettingsUiState())
    val uiStateFlow = _uiState
    /**
     * Stays null until something sets it, and while it is null every setter's `it?.copy` leaves it
     * null.
     */
    private val _registryResponseFlow = MutableStateFlow<RegistryGetResponse?>(null)
    val registryResponseFlow = _registryResponseFlow
    /** The names the flow classes of app.dcmd.flow use for the state and the registry response. */
    @JvmField internal val uiState = _uiState
    internal val registryResponse get() = _registryResponseFlow
    /**
     * Has no replay or buffer: an emit with no collector is dropped, and with collectors it
     * suspends until they take the value.
     */
    internal val _eventFlow = MutableSharedFlow<DCmdDestination>()
    val eventFlow = _eventFlow

    // Connection state flow
    internal val connectionState = statefulConnection.disconnectFlowRef
    /**
     * Reading it before initialize throws UninitializedPropertyAccessException; registryTimeZone
     * reads it.
     */
    lateinit var thingName: String
    private var isConnected: Boolean = false
    private var deviceType: Int? = null
    /**
     * Set inside initialize's coroutine. DeleteOperationHandler dereferences it with `!!`, so the
     * lookup must have finished before executeDelete succeeds.
     */
    internal var lockDevice: AllLock? = null
    /**
     * Holds only the connection-state collection; the settings load and the command flows are not
     * stored here.
     */
    internal var job: Job? = null

    /**
     * viewModelScope is cancelled when the view model is cleared; this cancel is explicit for the
     * stored collection.
     */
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
        // The state resets synchronously, so the screen shows unloaded settings before the lock
        // lookup even starts.
        _uiState.update {
            it.copy(
                lockPermission = perms,
                deviceType = deviceType,
                isSettingLoaded = false,
                battery = battery,
                uiProgress = null
            )
        }

        // Everything below runs after initialize has returned, so lockDevice may still be null for
        // a call made right afterward.
        viewModelScope.launch(t0_2.b) {
            lockDevice = lockProvider.getLockByName(thingName)
            // A missing lock ends this coroutine before any collection starts.
            val lock = lockDevice ?: throw LockNotFoundException()
            lock.requireState()

            // Any other case loads no settings, and isSettingLoaded keeps the false set above.
            if (isConnected && this@DCmdSettingsViewModel.deviceType.isBleModelType()) {
                // Cancelling first keeps a repeated initialize from leaving two connection
                // collectors running.
                job?.cancel()
                a_2.a.a("collectBleConnectionState()")
                job = connectionState
                    .onEach(BleConnectionStateCollector(this@DCmdSettingsViewModel))
                    .catch(BleConnectionStateErrorHandler())
                    .flowOn(t0_2.a)
                    .launchIn(viewModelScope)

                // onCompletion comes before catch, so the reset handler runs on success and on
                // failure, and the error handler then takes any failure from the producer or the
                // reset.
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

    /**
     * Compares seven fields of the state's registryGetResponse with the registry response flow;
     * whatever the result, callback runs afterward. Example: the autoLockDelay values 10 and 10
     * match, so if the other six also match, the first branch is taken. A null registry response
     * flow with a non-null KDW00 in the state fails the comparison, but the inner check then takes
     * the same path as the first branch.
     */
    fun notifyIfUnchanged(callback: () -> Unit) {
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

    /** The flows' names for the destination events and the context. */
    internal val events get() = _eventFlow
    internal val applicationContext: Context get() = application

    /**
     * The lock's time zone, which no command reads from the lock: the one the app stored in the
     * lock's registry entry while adding it.
     */
    internal suspend fun registryTimeZone(): String = iotService.getDeviceRegistry(thingName).let {
        listOfNotNull(it.KD0, it.TD0, it.TLR0, it.TNRFp00).firstOrNull()?.timeZone
            ?: RegistryGetResponse.getRegistryModel(it)?.timezone
    } ?: ""

    /**
     * Each of these flips one flag in the state; the screen reads the flags to show or hide its
     * dialogs.
     */
    fun showDeleteConfirmDialog() = _uiState.update { it.copy(showDeleteConfirmDialog = true) }
    fun closeDeleteConfirmDialog() = _uiState.update { it.copy(showDeleteConfirmDialog = false) }
    fun onFactoryResetClick() = _uiState.update { it.copy(showFactoryResetDialog = true) }
    fun closeFactoryResetDialog() = _uiState.update { it.copy(showFactoryResetDialog = false) }
    fun closeVacationModeRemind() = _uiState.update { it.copy(showVacationModeRemind = false) }
    fun setAutoLockEditClicked(clicked: Boolean) = _uiState.update { it.copy(isAutoLockEditClicked = clicked) }

    /** Turns auto-lock on or off, keeping the lock's delay; a failure reads the switch back. */
    fun setAutoLock(enabled: Boolean) {
        // The written value is what the screen reflects while the command runs; nothing is written
        // when the response or its KDW00 is null.
        registryResponse.update { it?.copy(KDW00 = it.KDW00?.copy(autoLock = enabled.boolToCode())) }
        // onStart runs before the producer, and clearLoading runs only when a value is emitted, so
        // a flow that fails without emitting relies on its catch handlers.
        flow<LockConfig.D4> { AutoLockCoroutine(this@DCmdSettingsViewModel).run(this) }
            .let { AutoLockFlow(it, this, enabled) }
            .onEach { clearLoading() }
            .onStart(started(SetAutoLockStateUpdate(this, null)))
            .catch { AutoLockErrorHandler(this@DCmdSettingsViewModel).handle(); throw it }
            .catch(failed(SetAutoLockErrorHandler(this, null)))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Sets the auto-lock delay in seconds (null keeps the lock's); a failure reads it back. */
    fun onAutoLockDone(autoLockTime: Int?) {
        // A null time leaves the stored delay untouched, but the command flow still runs.
        autoLockTime?.let { time -> registryResponse.update { it?.copy(KDW00 = it.KDW00?.copy(autoLockDelay = time)) } }
        flow<LockConfig.D4> { autoLockDone(this, this@DCmdSettingsViewModel) }
            .let { AutoLockDoneFlow(it, this, autoLockTime) }
            .onEach { clearLoading() }
            .onStart(started(AutoLockDoneStateUpdate(this, null)))
            .catch { autoLockDoneErrorHandler(this, it, this@DCmdSettingsViewModel); throw it }
            .catch(failed(AutoLockDoneErrorHandler2(this, null)))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun setKeyPressBeep(isOn: Boolean) {
        // The beep is stored as voiceValue 100 when on and 0 when off.
        registryResponse.update { it?.copy(KDW00 = it.KDW00?.copy(voiceValue = if (isOn) 100 else 0)) }
        setKeyPressBeepRunner(isOn)
            .onEach { clearLoading() }
            .onStart(started(SetKeyPressBeepAction(this, null)))
            .catch { setKeyPressBeepErrorHandler(); throw it }
            .catch(failed(SetKeyPressBeepErrorHandler2(this, null)))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Turning vacation mode on first shows its reminder. */
    fun setVacationMode(vacationMode: Boolean) {
        // The reminder is set before the command, so it shows even when the command fails.
        if (vacationMode) _uiState.update { it.copy(showVacationModeRemind = true) }
        registryResponse.update { it?.copy(KDW00 = it.KDW00?.copy(vacationMode = vacationMode.boolToCode())) }
        flow<Unit> { app.dcmd.flow.setVacationMode(this, this@DCmdSettingsViewModel, vacationMode) }
            .onEach { clearLoading() }
            .onStart(started(SetVacationModeAction(this, null)))
            .catch { setVacationModeErrorHandler(this, it, this@DCmdSettingsViewModel); throw it }
            .catch(failed(SetVacationModeErrorHandler2(this, null)))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun setGuidingCode(guidingCode: Boolean) {
        registryResponse.update { it?.copy(KDW00 = it.KDW00?.copy(preamble = guidingCode.boolToCode())) }
        setGuidingCodeRunner(guidingCode)
            .onEach { clearLoading() }
            .onStart(started(SetGuidingCodeAction(this, null)))
            .catch { setGuidingCodeErrorHandler(); throw it }
            .catch(failed(SetGuidingCodeErrorHandler2(this, null)))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Resets the lock with the admin code typed into the dialog (batteryText). */
    fun onFactoryResetDialogConfirm() {
        // Has no clearLoading step; the handler passed to completed runs before catch, so it
        // receives the failure cause or null, and the logger passed to failed then handles any
        // exception.
        flow<Boolean> { FactoryResetConfirmCoroutine(this@DCmdSettingsViewModel).run(this) }
            .let { FactoryResetFlow(it, this) }
            .onStart(started(FactoryResetConfirmStateUpdate(this, null)))
            .onCompletion(completed(FactoryResetConfirmErrorHandler(this, null)))
            .catch(failed(FactoryResetConfirmErrorLogger(this, null)))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Leaves the lock (its own credentials first, for a shared user), then deletes it from the account. */
    fun executeDelete() {
        // flatMapConcat runs executeDeleteRunner once for each value the wrapper emits, one after
        // another. On success the null cause runs DeleteOperationHandler; on failure the cause
        // skips it and catch calls DeleteErrorHandler.
        ExecuteDeleteFlow(flowOf(Unit), this)
            .flatMapConcat { executeDeleteRunner() }
            .onStart(started(ExecuteDeleteAction(this, null)))
            .onCompletion { if (it == null) DeleteOperationHandler(this@DCmdSettingsViewModel)(this, null) }
            .catch { DeleteErrorHandler(this@DCmdSettingsViewModel).invoke(this, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // The coroutine classes beside this view model, as the flow operators take them.
    @Suppress("UNCHECKED_CAST")
    private fun <T> started(action: Any): suspend FlowCollector<T>.() -> Unit = action as suspend FlowCollector<T>.() -> Unit
    /**
     * Same unchecked cast as started, shaped for catch, which passes the Throwable it caught.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> failed(handler: Any): suspend FlowCollector<T>.(Throwable) -> Unit =
        handler as suspend FlowCollector<T>.(Throwable) -> Unit
    /**
     * Shaped for onCompletion, whose Throwable is null when the flow finished normally.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> completed(handler: Any): suspend FlowCollector<T>.(Throwable?) -> Unit =
        handler as suspend FlowCollector<T>.(Throwable?) -> Unit
}
