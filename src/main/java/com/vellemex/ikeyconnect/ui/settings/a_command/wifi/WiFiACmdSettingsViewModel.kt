@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.a_command.wifi

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.MqttStatefulConnection
import app.connection.ScreenTags
import app.error.ToastHttpException
import app.wifi.settings.AutoLockDelayFlow
import app.wifi.settings.AutoLockDoneCoroutine
import app.wifi.settings.AutoLockDoneErrorHandler
import app.wifi.settings.AutoLockDoneFailureHandler
import app.wifi.settings.AutoLockDoneReset
import app.wifi.settings.AutoLockDoneUpdater
import app.wifi.settings.AutoLockErrorReset
import app.wifi.settings.AutoLockFlowCollector
import app.wifi.settings.DeviceRegistryLoadErrorHandler
import app.wifi.settings.DeviceRegistryLoadFinished
import app.wifi.settings.DeviceRegistryLoadStarted
import app.wifi.settings.FastPassageErrorHandler
import app.wifi.settings.FastPassageFlow
import app.wifi.settings.FastPassageModeErrorReset
import app.wifi.settings.FastPassageModeFailureToast
import app.wifi.settings.FastPassageModeLoadingSetter
import app.wifi.settings.GuidingCodeFetcher
import app.wifi.settings.GuidingCodeFlow
import app.wifi.settings.OfflineNotificationFlow
import app.wifi.settings.OperatingSoundErrorReset
import app.wifi.settings.OperatingSoundFlowCollector
import app.wifi.settings.OperatingSoundUpdater
import app.wifi.settings.RegistryFetcher
import app.wifi.settings.RegistryFlow
import app.wifi.settings.SetAutoLockCoroutine
import app.wifi.settings.SetAutoLockErrorHandler
import app.wifi.settings.SetAutoLockSetupFailureHandler
import app.wifi.settings.SetAutoLockUpdater
import app.wifi.settings.SetFastPassageModeContinuation
import app.wifi.settings.SetGuidingCodeDoneHandler
import app.wifi.settings.SetGuidingCodeErrorHandler
import app.wifi.settings.SetGuidingCodeFailureHandler
import app.wifi.settings.SetGuidingCodeStartedHandler
import app.wifi.settings.SetOfflineNotificationCoroutine
import app.wifi.settings.SetOfflineNotificationErrorHandler
import app.wifi.settings.SetOfflineNotificationErrorHandler2
import app.wifi.settings.SetOfflineNotificationReset
import app.wifi.settings.SetOfflineNotificationUpdater
import app.wifi.settings.SetOperatingSoundCoroutine
import app.wifi.settings.SetOperatingSoundErrorHandler
import app.wifi.settings.SetOperatingSoundSetupFailureHandler
import app.wifi.settings.SetStatusNotificationContinuation
import app.wifi.settings.SetTwoFaDoneHandler
import app.wifi.settings.SetTwoFaErrorHandler
import app.wifi.settings.SetTwoFaFailureHandler
import app.wifi.settings.SetTwoFaStartedHandler
import app.wifi.settings.SetVacationModeCoroutine
import app.wifi.settings.SetVacationModeErrorHandler
import app.wifi.settings.SetVacationModeErrorHandler2
import app.wifi.settings.SetVacationModeReset
import app.wifi.settings.SetVacationModeUpdater
import app.wifi.settings.SetVirtualCodeContinuation
import app.wifi.settings.SetVirtualCodeErrorHandler
import app.wifi.settings.SettingsUiState
import app.wifi.settings.StatusNotificationErrorHandler
import app.wifi.settings.StatusNotificationErrorReset
import app.wifi.settings.StatusNotificationFailureToast
import app.wifi.settings.StatusNotificationFlow
import app.wifi.settings.StatusNotificationLoadingSetter
import app.wifi.settings.TwoFaFetcher
import app.wifi.settings.TwoFaFlow
import app.wifi.settings.VacationModeFlow
import app.wifi.settings.VirtualCodeErrorHandler
import app.wifi.settings.VirtualCodeErrorReset
import app.wifi.settings.VirtualCodeFlow
import app.wifi.settings.VirtualCodeUpdater
import app.wifi.settings.copy
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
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
import logging.Logger2

/**
 * Settings of an A-command lock reached over Wi-Fi (KDW00). Each setting is written into the device
 * registry (`device-registry/update`), then the lock's setting status is awaited over MQTT before the
 * screen shows the new value. The bodies of the setters are the coroutine classes of
 * app.wifi.settings (`@DebugMetadata` names each after its method here): $1 sends the update, $2
 * reports a failed request, $3 awaits the status and applies the change, $4 shows the setup-failed
 * toast, $5 and $6 set and clear the loading flag.
 */
class WiFiACmdSettingsViewModel(
    @JvmField val application: Application,
    @JvmField val lockProvider: LockProvider,
    @JvmField val iotService: SunionIotService,
    @JvmField val errorHandler: ToastHttpException,
    mqttStatefulConnection: MqttStatefulConnection,
) : ViewModel() {

    @JvmField val uiState = MutableStateFlow(SettingsUiState())
    // The bodies update the state under both names.
    @JvmField val uiStateFlow = uiState

    // The registry as fetched and updated; the screen reads it as registryGetResponse.
    @JvmField val registryResponse = MutableStateFlow<RegistryGetResponse?>(null)
    @JvmField val registryResponseFlow = registryResponse
    @JvmField val registryGetResponse = registryResponse

    // The model of the lock's own registry entry (KDW00 ...), kept beside the response.
    @JvmField val savedRegistryModel = MutableStateFlow<RegistryModel?>(null)
    @JvmField val registryModelState = savedRegistryModel

    private val eventFlow = MutableSharedFlow<ACmdWifiState>()
    @JvmField val eventFlowReadOnly: Flow<ACmdWifiState> = eventFlow
    @JvmField val uiEvent = MutableSharedFlow<String>()

    // Set by the settings route: the lock's thing name, the connection flag and the device type code.
    @JvmField var thingName: String? = null
    @JvmField var isSaving: Boolean = false
    @JvmField var pendingRequestId: Int = 0

    @JvmField var lockClient: AllLock? = null
    @JvmField var selectedWifiName: String? = null
    @JvmField var job: Job? = null

    // The screen shows the full option set; nothing in the code narrows it.
    @JvmField var isNewCode: Boolean = true

    @JvmField val mqttStateFlow: Flow<ScreenTags> = mqttStatefulConnection.statusFlowAlias

    /** The collectors that await the setting status reach the lock under this name too. */
    var settingStatusProvider: AllLock?
        get() = lockClient
        set(value) { lockClient = value }

    /** The type code, which the change-admin-code route takes as its device type. */
    val deviceName: Int get() = pendingRequestId

    /** The lock's MAC address, which the Wi-Fi setting route pairs with. */
    val deviceIdentity: String? get() = lockClient?.lockState?.macAddress ?: thingName

    override fun onCleared() {
        Logger2.d("onCleared")
        cancelJobs()
    }

    fun cancelJobs() {
        Logger2.d("cancelJobs()")
        job?.cancel()
    }

    /** Sends the registry with only the lock's model replaced; the other fields are resent as fetched. */
    suspend fun updateDeviceRegistry(model: RegistryModel?): DeviceRegistryUpdateResponse {
        Logger2.d("updateDeviceRegistry: $model")
        val response = registryResponse.value!!
        return iotService.updateDeviceRegistry(
            thingName ?: throw Exception("thingName is null"),
            response.deviceName,
            response.activeMode,
            response.offlineNotify,
            response.statusNotification,
            response.model,
            model,
        )
    }

    /** Applies [transform] to the saved model, in the response and in the model flow. */
    fun updateRegistryModel(transform: (RegistryModel?) -> RegistryModel?) {
        val model = transform(savedRegistryModel.value)
        registryResponse.update { current ->
            current?.let { RegistryGetResponse.updateRegistryForModel(it, model) }
        }
        savedRegistryModel.value = model
    }

    fun applyRegistryUpdate(transform: (RegistryModel?) -> RegistryModel?) = updateRegistryModel(transform)

    // The init job loads the registry through these members.
    suspend fun getDeviceRegistry(): Any? {
        var registry: Any? = null
        RegistryFetcher(this)(FlowCollector { registry = it })
        return registry
    }

    suspend fun onDeviceRegistryLoaded(registry: Any?) =
        RegistryFlow.RegistryCollector(FlowCollector {}, this).emit(registry)

    suspend fun deviceRegistryLoadStarted() =
        (DeviceRegistryLoadStarted(this, null) as suspend (Any?) -> Unit)(null)

    suspend fun deviceRegistryLoadFinished() =
        (DeviceRegistryLoadFinished(this, null) as suspend (Any?, Throwable?) -> Unit)(null, null)

    suspend fun deviceRegistryLoadErrorHandler(error: Throwable) =
        (DeviceRegistryLoadErrorHandler(this, null) as suspend (Any?, Throwable?) -> Unit)(null, error)

    // One setting: $1 the request, $2 its error, $3 the status wait, $4 its error, $5 start, $6 end.
    private fun <T> launchSetting(
        request: suspend FlowCollector<T>.() -> Unit,
        requestError: Any,
        statusWait: (Flow<T>) -> Flow<Unit>,
        statusError: Any,
        start: Any,
        end: Any,
    ) {
        statusWait(flow(request).catch(requestError as suspend FlowCollector<T>.(Throwable) -> Unit))
            .catch(statusError as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .onStart(start as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(end as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** A start body whose class takes a CoroutineScope where onStart hands it the collector: run in the view model's scope. */
    private fun inScope(start: Any): suspend FlowCollector<Unit>.() -> Unit =
        { (start as suspend (kotlinx.coroutines.CoroutineScope) -> Unit)(viewModelScope) }

    fun setAutoLock(enabled: Boolean) = launchSetting<DeviceRegistryUpdateResponse>(
        { SetAutoLockCoroutine(this@WiFiACmdSettingsViewModel, enabled)(this) },
        SetAutoLockErrorHandler(this, null),
        { AutoLockFlowCollector(it, this, enabled) },
        SetAutoLockSetupFailureHandler(this, null),
        SetAutoLockUpdater(this, null),
        AutoLockErrorReset(this, null),
    )

    fun onAutoLockDone(autoLockDelay: Int?) = launchSetting<DeviceRegistryUpdateResponse?>(
        { AutoLockDoneCoroutine(this@WiFiACmdSettingsViewModel, autoLockDelay)(this) },
        AutoLockDoneErrorHandler(this, null),
        { AutoLockDelayFlow(it, this, autoLockDelay) },
        AutoLockDoneFailureHandler(this, null),
        AutoLockDoneUpdater(this, null),
        AutoLockDoneReset(this, null),
    )

    fun setAutoLockDelay(autoLockDelay: Int) = onAutoLockDone(autoLockDelay)

    fun setVacationMode(enabled: Boolean) {
        // Turning vacation mode on reminds the user what it does (the screen's vacation mode dialog).
        if (enabled) uiState.update { it.copy(showVacationModeRemind = true) }
        launchSetting<DeviceRegistryUpdateResponse?>(
            { SetVacationModeCoroutine(this@WiFiACmdSettingsViewModel, enabled)(this as FlowCollector<DeviceRegistryUpdateResponse>) },
            SetVacationModeErrorHandler(this, null),
            { VacationModeFlow(it, this, enabled) },
            SetVacationModeErrorHandler2(this, null),
            SetVacationModeUpdater(this, null),
            SetVacationModeReset(this, null),
        )
    }

    fun setStatusNotification(enabled: Boolean) = launchSetting<DeviceRegistryUpdateResponse>(
        { SetStatusNotificationContinuation(this@WiFiACmdSettingsViewModel, enabled)(this) },
        StatusNotificationErrorHandler(this, null),
        { StatusNotificationFlow(it, this, enabled) },
        StatusNotificationFailureToast(this, null),
        StatusNotificationLoadingSetter(this, null),
        StatusNotificationErrorReset(this, null),
    )

    fun setOfflineNotification(enabled: Boolean) = launchSetting<DeviceRegistryUpdateResponse?>(
        { SetOfflineNotificationCoroutine(this@WiFiACmdSettingsViewModel, enabled)(this as FlowCollector<DeviceRegistryUpdateResponse>) },
        SetOfflineNotificationErrorHandler(this, null),
        { OfflineNotificationFlow(it, this, enabled) },
        SetOfflineNotificationErrorHandler2(this, null),
        SetOfflineNotificationUpdater(this, null),
        SetOfflineNotificationReset(this, null),
    )

    fun setOperatingSound(enabled: Boolean) = launchSetting<DeviceRegistryUpdateResponse>(
        { SetOperatingSoundCoroutine(this@WiFiACmdSettingsViewModel, enabled)(this) },
        SetOperatingSoundErrorHandler(this, null),
        { OperatingSoundFlowCollector(it, this, enabled) },
        SetOperatingSoundSetupFailureHandler(this, null),
        inScope(OperatingSoundUpdater(this, null)),
        OperatingSoundErrorReset(this, null),
    )

    fun setOperatorVoice(enabled: Boolean) = setOperatingSound(enabled)

    fun setGuidingCode(enabled: Boolean) = launchSetting<Any?>(
        { GuidingCodeFetcher(this@WiFiACmdSettingsViewModel, enabled)(this) },
        SetGuidingCodeErrorHandler(this, null),
        { GuidingCodeFlow(it, this, enabled) },
        SetGuidingCodeFailureHandler(this, null),
        SetGuidingCodeStartedHandler(this, null),
        SetGuidingCodeDoneHandler(this, null),
    )

    fun setPreamble(enabled: Boolean) = setGuidingCode(enabled)

    fun setVirtualCode(enabled: Boolean) = launchSetting<DeviceRegistryUpdateResponse>(
        { SetVirtualCodeContinuation(this@WiFiACmdSettingsViewModel, enabled)(this) },
        SetVirtualCodeErrorHandler(this, null),
        { VirtualCodeFlow(it, this, enabled) },
        VirtualCodeErrorHandler(this, null),
        inScope(VirtualCodeUpdater(this, null)),
        VirtualCodeErrorReset(this, null),
    )

    fun setTwoFA(enabled: Boolean) = launchSetting<Any?>(
        { TwoFaFetcher(this@WiFiACmdSettingsViewModel, enabled)(this) },
        SetTwoFaErrorHandler(this, null),
        { TwoFaFlow(it, this, enabled) },
        SetTwoFaFailureHandler(this, null),
        SetTwoFaStartedHandler(this, null),
        SetTwoFaDoneHandler(this, null),
    )

    fun setFastPassageMode(enabled: Boolean) = launchSetting<DeviceRegistryUpdateResponse>(
        { SetFastPassageModeContinuation(this@WiFiACmdSettingsViewModel, enabled)(this) },
        FastPassageErrorHandler(this, null),
        { FastPassageFlow(it, this, enabled) },
        FastPassageModeFailureToast(this, null),
        FastPassageModeLoadingSetter(this, null),
        FastPassageModeErrorReset(this, null),
    )

    /** The key-press volume: the voice value of the saved model, sent and awaited as the others are. */
    fun setVoiceValue(voiceValue: Float) {
        val value = voiceValue.toInt()
        val transform = { model: RegistryModel? -> model?.copy(voiceValue = value) }
        launchSetting<DeviceRegistryUpdateResponse>(
            { emit(updateDeviceRegistry(transform(savedRegistryModel.value))) },
            SetOperatingSoundErrorHandler(this, null),
            { upstream ->
                upstream.map {
                    if (lockClient!!.fetchSettingStatus()) updateRegistryModel(transform)
                    else uiState.update { it.copy(toastMessage = application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_admin_code_setup_fail_toast)) }
                }
            },
            SetOperatingSoundSetupFailureHandler(this, null),
            inScope(OperatingSoundUpdater(this, null)),
            OperatingSoundErrorReset(this, null),
        )
    }

    fun onEditClick(isEditing: Boolean) = uiState.update { it.copy(isAutoLockEditClicked = !isEditing) }

    fun onKeyValueEditClick(isEditing: Boolean) = uiState.update { it.copy(isKeyPressEditClicked = !isEditing) }

    fun delete() = uiState.update { it.copy(showDeleteConfirmDialog = true) }

    fun closeDeleteConfirmDialog() = uiState.update { it.copy(showDeleteConfirmDialog = false) }

    fun onFactoryResetClick() = uiState.update { it.copy(showFactoryResetDialog = true) }

    fun closeFactoryResetDialog() = uiState.update { it.copy(showFactoryResetDialog = false) }

    fun onBoltDirectionClick() = uiState.update { it.copy(showResetBoltConfirmDialog = true) }

    fun closeResetBoltConfirmDialog() = uiState.update { it.copy(showResetBoltConfirmDialog = false) }

    fun closeVacationModeDialog() = uiState.update { it.copy(showVacationModeRemind = false) }

    fun clearToastMessage() = uiState.update { it.copy(toastMessage = "") }

    /** Leaving the page needs no confirmation: the settings are saved as each one changes. */
    fun leaveSettingPage(onComplete: () -> Unit) = onComplete()

    fun disconnect() = cancelJobs()

    /**
     * The lock's Wi-Fi is changed over BLE (the change-mode Wi-Fi list has the connected lock scan and join): its
     * BLE link is made on the way there, as a BLE lock's settings hold theirs.
     */
    fun connectForWifiSetting() {
        val thingName = thingName ?: return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { lockProvider.getLockByName(thingName)?.takeIf { !it.isConnected() }?.release() }
                .onFailure { Logger2.logThrowable(it) }
        }
    }

    /** Deletes the lock from the account, then tells the screen whether it went. */
    fun deleteLock() {
        flow {
            lockClient!!.deleteDevice(thingName!!)
            emit(Unit)
        }.map {
            cancelJobs()
            lockClient!!.syncDeleteDeviceStatus()
            eventFlow.emit(ACmdWifiState.DeleteSuccess)
        }.onStart {
            uiState.update { it.copy(isLoading = true) }
        }.onCompletion {
            uiState.update { it.copy(isLoading = false) }
        }.flowOn(Dispatchers.IO).catch {
            eventFlow.emit(ACmdWifiState.DeleteFail)
            errorHandler.showError(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Factory reset: the only reset of the lock is the BLE one (0xCE with its admin code), so the lock is first reached
     * over BLE with its stored keys and token (release, as the home connects a BLE lock; the connection's own 30 s
     * timeout); once reset it is deleted from the account, as the BLE settings do, and the screen goes home.
     */
    fun onFactoryResetDialogConfirm() {
        flow {
            val lock = lockClient!!
            lock.connectStored()
            emit(lock.factoryReset(lock.requireState().adminCode ?: ""))
        }.map { done ->
            if (done) {
                lockClient!!.deleteDevice(thingName!!)
                lockClient!!.syncDeleteDeviceStatus()
            }
            uiState.update { it.copy(toastMessage = application.getString(
                if (done) com.vellemex.ikeyconnect.v3.R.string.setting_factory_reset_success else com.vellemex.ikeyconnect.v3.R.string.setting_factory_reset_fail)) }
            if (done) eventFlow.emit(ACmdWifiState.BackToHome)
        }.onStart {
            uiState.update { it.copy(isLoading = true) }
        }.onCompletion {
            uiState.update { it.copy(isLoading = false) }
        }.catch {
            errorHandler.showError(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    companion object {
        // The forms some bodies call these by.
        @JvmStatic
        suspend fun updateDeviceRegistry(viewModel: WiFiACmdSettingsViewModel, model: RegistryModel?) =
            viewModel.updateDeviceRegistry(model)

        @JvmStatic
        fun applyRegistryUpdate(viewModel: WiFiACmdSettingsViewModel, transform: (RegistryModel?) -> RegistryModel?) =
            viewModel.updateRegistryModel(transform)
    }
}
