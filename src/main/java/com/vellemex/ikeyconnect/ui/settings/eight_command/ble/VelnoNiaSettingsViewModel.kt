@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.LockProvider
import app.ble.codec.ReactiveStatefulConnection
import app.ble.endpoint.ConnectionState
import app.ble.endpoint.LockConfig
import app.error.ToastHttpException
import app.velnonia.ble.AutoLockDoneError
import app.velnonia.ble.AutoLockDoneFlow
import app.velnonia.ble.AutoLockDoneSuccess
import app.velnonia.ble.AutoLockFlow
import app.velnonia.ble.ExecuteDeleteFlow
import app.velnonia.ble.FactoryResetConfirmError
import app.velnonia.ble.FactoryResetConfirmSuccess
import app.velnonia.ble.FactoryResetFlow
import app.velnonia.ble.SetGuidingCodeErrorHandler
import app.velnonia.ble.SetOperatingSoundErrorHandler
import app.velnonia.ble.SetOperatingSoundLoadingUpdate
import app.velnonia.ble.SetPhoneticLanguageError
import app.velnonia.ble.SetPhoneticLanguageSuccess
import app.velnonia.ble.SetSabbathModeError
import app.velnonia.ble.SetSabbathModeSuccess
import app.velnonia.ble.SettingsUiState
import app.velnonia.ble.UnbindDeviceErrorHandler
import app.velnonia.ble.UnbindDeviceErrorLogger
import app.velnonia.ble.UnbindDeviceLoadingUpdate
import app.velnonia.ble.UnbindDeviceResetHandler
import app.velnonia.ble.VelnoNiaAutoLockErrorHandler
import app.velnonia.ble.VelnoNiaDeleteStateSetter
import app.velnonia.ble.VelnoNiaFastPassageModeErrorHandler
import app.velnonia.ble.VelnoNiaFastPassageModeSetter
import app.velnonia.ble.VelnoNiaGuidingCodeSetter
import app.velnonia.ble.VelnoNiaVacationModeErrorHandler
import app.velnonia.ble.VelnoNiaVacationModeSetter
import app.velnonia.ble.VelnoNiaVirtualCodeErrorHandler
import app.velnonia.ble.VelnoNiaVirtualCodeSetter
import app.velnonia.ble.autoLockDoneCatch
import app.velnonia.ble.autoLockDoneSource
import app.velnonia.ble.copy
import app.velnonia.ble.emitFactoryReset
import app.velnonia.ble.executeDeleteCoroutine
import app.velnonia.ble.handleSetTwoFAError
import app.velnonia.ble.initConnectionFlow
import app.velnonia.ble.readLockSettings
import app.velnonia.ble.readLockVersion
import app.velnonia.ble.setAutoLock as fetchAutoLockSetting
import app.velnonia.ble.setFastPassageModeCoroutine
import app.velnonia.ble.setGuidingCodeCoroutine
import app.velnonia.ble.setOperatingSoundCatch
import app.velnonia.ble.setOperatingSoundFlow
import app.velnonia.ble.setPhoneticLanguageFlow
import app.velnonia.ble.setSabbathMode as sendSabbathMode
import app.velnonia.ble.setTwoFA as sendTwoFA
import app.velnonia.ble.setVacationMode as sendVacationMode
import app.velnonia.ble.setVirtualCodeCoroutine
import app.velnonia.ble.setVirtualCodeErrorHandler
import app.velnonia.ble.vacationModeErrorHandler
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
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

/** What the 8-command BLE settings tell the screen once: the lock was factory reset. */
sealed class VelnoNiaSettingsUiEvent {
    object FactoryResetSuccess : VelnoNiaSettingsUiEvent()
}

/**
 * Settings of an 8-command (BLE3) lock over BLE. Each option is a flow whose steps are the
 * coroutine classes of app.velnonia.ble that `@DebugMetadata` names after the method: the lock
 * command, the loading flag set on start, the setting read back from the lock on completion (so the
 * screen shows what the lock holds), and the error toast.
 */
class VelnoNiaSettingsViewModel(
    @JvmField val application: Application,
    @JvmField val lockProvider: LockProvider,
    @JvmField val errorHandler: ToastHttpException,
    statefulConnection: ReactiveStatefulConnection,
    @JvmField val accessoryRepository: AccessoryRepository,
) : ViewModel() {

    // One state flow, reached by the coroutine bodies under each of the names they use.
    @JvmField val uiState = MutableStateFlow(SettingsUiState())
    @JvmField val uiStateFlow = uiState
    @JvmField val commandFlowReadOnly = uiState
    @JvmField val mutableUiState = uiState
    val _uiState get() = uiState

    // The lock's settings as a registry model, and the registry response the screen draws from.
    val registryModel = MutableStateFlow<RegistryModel?>(null)
    val registry get() = registryModel
    val accessCodes get() = registryModel
    private val _registryGet = MutableStateFlow<RegistryGetResponse?>(null)
    val registryGet: StateFlow<RegistryGetResponse?> = _registryGet

    // The admin code typed into the factory-reset dialog.
    val mutableAdminCode: MutableState<String> = mutableStateOf("")
    val adminCode get() = mutableAdminCode
    val currentCode get() = mutableAdminCode

    @JvmField val eventFlow = MutableSharedFlow<EightBleDestination>()
    val events: SharedFlow<EightBleDestination> = eventFlow
    @JvmField val codeCount = MutableSharedFlow<VelnoNiaSettingsUiEvent>()

    // Set by the settings route.
    @JvmField var thingName: String? = null
    @JvmField var isConnected: Boolean = false
    @JvmField var deviceType: Int = 0

    // Set by initConnectionFlow.
    var lock: AllLock? = null
    var currentJob: AllLock?
        get() = lock
        set(value) { lock = value }
    val allLock get() = lock
    var uuid: String? = null
    var gatewayThingName: String? = null
    var collectJob: Job? = null
    var identityId: String? = null

    val connectionStateEvents: Flow<ConnectionState> = statefulConnection.connectionState

    /** The lock answers over BLE: the route said so and no disconnection came since. */
    val isBleConnected: Boolean get() = isConnected && uiState.value.isConnected
    val plugThingName: String? get() = uiState.value.accessoryThingName
    /** The lock's identifier for the Wi-Fi list that the lock scans. */
    val userId: String? get() = uuid

    private var shown = false

    /**
     * Runs while the screen shows: a finished delete or a failure reaches the screen. The screen starts it each time it
     * enters composition; back from a screen it opened (the firmware update, the plug's settings), it shows what the
     * lock holds now, as the route's initConnectionFlow read it the first time.
     */
    suspend fun start(navController: NavController, context: Context): Unit = kotlinx.coroutines.coroutineScope {
        // In the view model's scope: the screen's effect context may carry an interceptor (the Compose test host's) that
        // keeps even Dispatchers.IO work on the main thread, where the reload's database reads are refused.
        if (shown) viewModelScope.launch(Dispatchers.IO) { reload() } else shown = true
        // A factory reset deletes the lock (FactoryResetFlow), so its success leaves for home as a delete does.
        launch { codeCount.collect { if (it == VelnoNiaSettingsUiEvent.FactoryResetSuccess) { cancelJobs(); navController.navigate("MemberHome") } } }
        events.collect(VelnoNiaDeleteCollector(this@VelnoNiaSettingsViewModel, navController, context))
    }

    /**
     * The lock's plug, settings and firmware version read again (a plug no longer bound to the lock shows none). Where
     * the route's key no longer finds the stored lock, the lock held so far and its plug row stay, and the settings and
     * version are still read from it over the link.
     */
    private suspend fun reload() {
        val held = lock
        val before = uiState.value
        runCatching {
            uiState.update { it.copy(accessoryThingName = null, accessoryModel = null) }
            initConnectionFlow(this, thingName!!, before.deviceModel, false)
        }.onFailure {
            Logger2.d("reload $it")
            lock = held
            uiState.update { it.copy(accessoryThingName = before.accessoryThingName, accessoryModel = before.accessoryModel) }
        }
        if (isBleConnected) runCatching {
            readLockSettings(this)
            readLockVersion(this)
        }.onFailure { Logger2.d("reload $it") }
    }

    fun cancelJobs() {
        Logger2.d("cancelJobs()")
        collectJob?.cancel()
    }

    override fun onCleared() {
        cancelJobs()
    }

    /** Every BLE setting is written when it is picked, so leaving has nothing left to send. */
    fun leaveSettingPage(onLeave: () -> Unit) = onLeave()

    /** A delete ends the session with the lock: no disconnection is reported afterwards. */
    fun finishDelete() = cancelJobs()

    fun disconnect() {
        cancelJobs()
        lock?.closeConnection()
    }

    fun delete() = uiState.update { it.copy(showDeleteConfirmDialog = true) }
    fun closeDeleteConfirmDialog() = uiState.update { it.copy(showDeleteConfirmDialog = false) }
    fun onFactoryResetClick() = uiState.update { it.copy(showFactoryResetDialog = true) }
    fun closeFactoryResetDialog() = uiState.update { it.copy(showFactoryResetDialog = false) }
    fun onBoltDirectionClick() = uiState.update { it.copy(showResetBoltConfirmDialog = true) }
    fun closeResetBoltConfirmDialog() = uiState.update { it.copy(showResetBoltConfirmDialog = false) }
    fun closeBindDialogDialog() = uiState.update { it.copy(showBindDialog = false) }

    /** Replaces the registry model by [transform]'s result and the screen's registry with it. */
    fun updateRegistry(transform: (RegistryModel?) -> RegistryModel?) {
        val model = transform(registryModel.value)
        registryModel.value = model
        _registryGet.update { (it ?: uiState.value.registryGetResponse).let { r -> RegistryGetResponse.updateRegistryForModel(r, model) } }
    }

    fun updateRegistryModel(transform: () -> RegistryModel?) = updateRegistry { transform() }

    /** Shows the registry response built from the lock's settings. */
    fun showRegistry(response: RegistryGetResponse) {
        registryModel.value = RegistryGetResponse.getRegistryModel(response)
        _registryGet.value = response
        uiState.update { it.copy(registryGetResponse = response, registryModel = registryModel.value) }
    }

    private fun <T> launchSetting(command: Flow<T>, start: Any?, completion: suspend (Throwable?) -> Unit, error: Any) {
        // Without a start step of its own, the command shows the loading flag.
        val loading: suspend FlowCollector<T>.() -> Unit = { uiState.update { it.copy(isLoading = true) } }
        command
            .onStart(start as? (suspend FlowCollector<T>.() -> Unit) ?: loading)
            .onCompletion { completion(it) }
            .catch(error as suspend FlowCollector<T>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Reads the lock's settings back into the registry, then clears the loading flag. */
    private val readBack: suspend (Throwable?) -> Unit = {
        readLockSettings(this)
        uiState.update { it.copy(isLoading = false) }
    }

    private val loadingOff: suspend FlowCollector<Any?>.(Throwable) -> Unit = {
        uiState.update { s -> s.copy(isLoading = false) }
        errorHandler.handle(it)
    }

    fun setAutoLock(enabled: Boolean) = launchSetting(
        AutoLockFlow(flow { fetchAutoLockSetting(this@VelnoNiaSettingsViewModel) }, this, enabled),
        null, readBack, VelnoNiaAutoLockErrorHandler(this, null),
    )

    fun onAutoLockDone(autoLockTime: Int?) = launchSetting(
        AutoLockDoneFlow(flow { autoLockDoneSource(this@VelnoNiaSettingsViewModel) }, this, autoLockTime),
        AutoLockDoneSuccess(this, null), { FlowCollector<Boolean> { }.autoLockDoneCatch(this) },
        AutoLockDoneError(this, null),
    )

    fun setAutoLockDelay(autoLockTime: Int) = onAutoLockDone(autoLockTime)

    fun setVacationMode(enabled: Boolean) = launchSetting(
        flow { sendVacationMode(this@VelnoNiaSettingsViewModel, enabled) },
        VelnoNiaVacationModeSetter(this, null), { vacationModeErrorHandler(it ?: done) },
        VelnoNiaVacationModeErrorHandler(this, null),
    )

    fun setVacation(enabled: Boolean) = setVacationMode(enabled)

    /** The key-press beep volume: 0 turns the beep off. */
    fun setKeyPressVolume(volume: Float) = launchSetting(
        flow { emit(lock!!.setKeyPressBeep(volume.toInt(), volume.toInt() != 0)) },
        null, readBack, loadingOff,
    )

    fun setOperatingSound(enabled: Boolean) = launchSetting(
        flow { setOperatingSoundFlow(this@VelnoNiaSettingsViewModel, enabled) },
        SetOperatingSoundLoadingUpdate(this, null),
        { FlowCollector<Boolean> { }.setOperatingSoundCatch(this) },
        SetOperatingSoundErrorHandler(this, null),
    )

    fun setGuidingCode(enabled: Boolean) = launchSetting(
        flow { setGuidingCodeCoroutine(this@VelnoNiaSettingsViewModel, enabled) },
        VelnoNiaGuidingCodeSetter(this, null), readBack, SetGuidingCodeErrorHandler(this, null),
    )

    fun setVirtualCode(enabled: Boolean) = launchSetting(
        flow { setVirtualCodeCoroutine(this@VelnoNiaSettingsViewModel, enabled) },
        VelnoNiaVirtualCodeSetter(this, null), { setVirtualCodeErrorHandler(it ?: done) },
        VelnoNiaVirtualCodeErrorHandler(this, null),
    )

    fun setVirtual(enabled: Boolean) = setVirtualCode(enabled)

    fun setTwoFA(enabled: Boolean) = launchSetting(
        flow { sendTwoFA(this@VelnoNiaSettingsViewModel, enabled) },
        null, { handleSetTwoFAError() }, loadingOff,
    )

    fun setTwoFa(enabled: Boolean) = setTwoFA(enabled)

    fun setFastPassageMode(enabled: Boolean) = launchSetting(
        flow { setFastPassageModeCoroutine(this@VelnoNiaSettingsViewModel, enabled) },
        VelnoNiaFastPassageModeSetter(this, null), readBack, VelnoNiaFastPassageModeErrorHandler(this, null),
    )

    fun setFastPassage(enabled: Boolean) = setFastPassageMode(enabled)

    fun setSabbathMode(enabled: Boolean) = launchSetting(
        flow { sendSabbathMode(this@VelnoNiaSettingsViewModel, enabled) },
        SetSabbathModeSuccess(this, null), readBack, SetSabbathModeError(this, null),
    )

    fun setSabbath(enabled: Boolean) = setSabbathMode(enabled)

    fun setPhoneticLanguage(language: Int?) = launchSetting(
        flow { setPhoneticLanguageFlow(this@VelnoNiaSettingsViewModel, language) },
        SetPhoneticLanguageSuccess(this, null), readBack, SetPhoneticLanguageError(this, null),
    )

    /** Deletes the lock; the screen leaves for home when it is done and shows a toast when it fails. */
    fun executeDelete() {
        ExecuteDeleteFlow(flow<Unit?> { executeDeleteCoroutine(this@VelnoNiaSettingsViewModel) } as Flow<Unit>, this)
            .onStart(VelnoNiaDeleteStateSetter(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion { if (it == null) ExecuteDeleteCompletion(this@VelnoNiaSettingsViewModel) }
            .catch { ExecuteDeleteErrorHandler(this@VelnoNiaSettingsViewModel, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Resets the lock with the admin code typed into the dialog. */
    fun onFactoryResetDialogConfirm() {
        FactoryResetFlow(flow { emitFactoryReset(this@VelnoNiaSettingsViewModel) }, this)
            .onStart(FactoryResetConfirmSuccess(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(FactoryResetConfirmError(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch { errorHandler.handle(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Unbinds the accessory plug from this lock. */
    fun unbind(deviceId: String, identityId: String) = unbindDevice(deviceId, identityId)

    fun unbindDevice(deviceId: String, identityId: String) {
        Logger2.d("unbindDevice $deviceId $identityId")
        flow { emit(lock!!.clearAccessory()) }
            .map { uiState.update { it.copy(showUnbindSuccess = true, accessoryThingName = null, accessoryModel = null) } }
            .catch(UnbindDeviceErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .onStart(UnbindDeviceLoadingUpdate(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(UnbindDeviceResetHandler(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch(UnbindDeviceErrorLogger(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private companion object {
        // The read-back steps take the error that ended the command; a command that succeeded
        // hands them this one.
        val done = Throwable("completed")
    }
}
