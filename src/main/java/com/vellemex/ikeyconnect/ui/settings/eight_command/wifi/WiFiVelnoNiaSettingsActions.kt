@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.accessory.Device
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import velnonia.wifi.coroutines.*

/*
 * The 8-command Wi-Fi settings the screen calls. Each is a `device-registry/update` carrying the
 * lock's registry model with the new value; the screen shows the value once the lock reports its
 * settings over MQTT. The steps are the classes of velnonia.wifi.coroutines that `@DebugMetadata`
 * names after each method: the update and its error toast ($2), the value applied when the lock
 * reports it ($4 when it does not), the loading flag on start ($5) and off on completion ($6).
 */

private fun <T> Flow<T>.catching(handler: Any): Flow<T> = catch(handler as suspend FlowCollector<T>.(Throwable) -> Unit)

private fun WiFiVelnoNiaSettingsViewModel.launchSetting(applied: Flow<Unit>, statusError: Any, start: Any, completion: Any) {
    applied
        .catching(statusError)
        .onStart(start as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(completion as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

private fun <T> WiFiVelnoNiaSettingsViewModel.update(error: Any, body: suspend FlowCollector<T>.() -> Unit): Flow<DeviceRegistryUpdateResponse> =
    (flow(body) as Flow<DeviceRegistryUpdateResponse>).catching(error)

fun WiFiVelnoNiaSettingsViewModel.setAutoLock(enabled: Boolean) = launchSetting(
    AutoLockFlow((AutoLockRegistryUpdate(this, enabled) as Flow<DeviceRegistryUpdateResponse>).catching(AutoLockError(this, null)), this, enabled),
    AutoLockFailure(this, null), SetAutoLockScopeAction(this, null), SetAutoLockErrorResetHandler(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.onAutoLockDone(autoLockDelay: Int?) = launchSetting(
    AutoLockDoneFlow(update<DeviceRegistryUpdateResponse>(AutoLockDoneFailure(this, null)) { AutoLockDoneContinuation(this@onAutoLockDone, autoLockDelay)(this) }, this, autoLockDelay),
    AutoLockDoneStatusFailure(this, null), AutoLockDoneActive(this, null), AutoLockDoneReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setAutoLockTime(autoLockDelay: Int) = onAutoLockDone(autoLockDelay)

fun WiFiVelnoNiaSettingsViewModel.setVacationMode(enabled: Boolean) {
    // Turning vacation mode on reminds the user what it does.
    if (enabled) stateFlow.update { it.copy(showVacationModeRemind = true) }
    launchSetting(
        VacationModeFlow(update<DeviceRegistryUpdateResponse>(SetVacationModeError(this, null)) { SetVacationModeContinuation(this@setVacationMode, enabled)(this) }, this, enabled),
        SetVacationModeFailure(this, null), SetVacationModeActive(this, null), SetVacationModeReset(this, null),
    )
}

fun WiFiVelnoNiaSettingsViewModel.setStatusNotification(enabled: Boolean) = launchSetting(
    StatusNotificationFlow(SetStatusNotificationFlow(this, enabled).catching(StatusNotificationError(this, null)), this, enabled),
    GetSettingStatusErrorHandler(this, null), SetStatusNotificationScopeAction(this, null), SetStatusNotificationErrorResetHandler(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setOfflineNotification(enabled: Boolean) = launchSetting(
    OfflineNotificationFlow((OfflineNotificationRegistryUpdate(this, enabled) as Flow<DeviceRegistryUpdateResponse>).catching(OfflineNotificationError(this, null)), this, enabled),
    OfflineNotificationFailure(this, null), SetOfflineNotificationScopeAction(this, null), SetOfflineNotificationErrorResetHandler(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setAutoOTA(enabled: Boolean) = launchSetting(
    AutoOtaFlow(update<DeviceRegistryUpdateResponse>(SetAutoOtaErrorHandler(this, null)) { SetAutoOtaAction(this@setAutoOTA, enabled).invoke(this) }, this, enabled),
    AutoOtaErrorHandler(this, null), AutoOtaLoadingReset(this, null), SetAutoOtaReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setOperatorVoice(enabled: Boolean) = launchSetting(
    OperatingSoundFlow(update<Any?>(OperatingSoundErrorHandler(this, null)) { SetOperatingSoundCoroutine(this@setOperatorVoice, enabled) }, this, enabled),
    OperatingSoundFailureHandler(this, null), SetOperatingSoundOn(this, null), SetOperatingSoundReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setPreamble(enabled: Boolean) = launchSetting(
    SetGuidingCodeFlow(update<DeviceRegistryUpdateResponse>(SetGuidingCodeFailure(this, null)) { emitGuidingCodeUpdate(this@setPreamble, enabled) }, this, enabled),
    SetGuidingCodeStatusFailure(this, null), GuidingCodeUpdate(this, null), GuidingCodeReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setVirtualCode(enabled: Boolean) = launchSetting(
    SetVirtualCodeFlow(update<DeviceRegistryUpdateResponse>(SetVirtualCodeFailure(this, null)) { emitVirtualCodeUpdate(this@setVirtualCode, enabled) }, this, enabled),
    VirtualCodeFailure(this, null), VirtualCodeUpdate(this, null), VirtualCodeReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setTwoFA(enabled: Boolean) = launchSetting(
    TwoFaMapFlow(update<DeviceRegistryUpdateResponse?>(TwoFaErrorHandler(this, null)) { setTwoFaFlow(this@setTwoFA, enabled) }, this, enabled),
    SetTwoFaFailure(this, null), SetTwoFaEnabled(this, null), SetTwoFaReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setFastPassageMode(enabled: Boolean) = launchSetting(
    FastPassageModeFlow(update<DeviceRegistryUpdateResponse?>(SetFastPassageError(this, null)) { fastPassageModeUpdater(this@setFastPassageMode, enabled) }, this, enabled),
    SetFastPassageFailure(this, null), SetFastPassageEnabled(this, null), FastPassageModeReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setSabbathMode(enabled: Boolean) = launchSetting(
    SetSabbathModeFlow(update<DeviceRegistryUpdateResponse>(SetSabbathModeFailure(this, null)) { emitSabbathModeUpdate(this@setSabbathMode, enabled) }, this, enabled),
    SabbathModeFailure(this, null), SabbathModeUpdate(this, null), SabbathModeReset(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.setPhoneticLanguage(language: Int?) = launchSetting(
    PhoneticLanguageFlow(update<DeviceRegistryUpdateResponse>(SetPhoneticLanguageError(this, null)) { SetPhoneticLanguageContinuation(this@setPhoneticLanguage, language)(this) }, this, language),
    SetPhoneticLanguageFailure(this, null), SetPhoneticLanguageDone(this, null), SetPhoneticLanguageReset(this, null),
)

/** Unbinds the accessory plug [plugThingName] from the lock [lockThingName]. */
fun WiFiVelnoNiaSettingsViewModel.unbindPlug(plugThingName: String, lockThingName: String) = launchSetting(
    UnbindDeviceFlow(flow<Unit> { UnbindDeviceAction(this@unbindPlug, plugThingName, lockThingName).invoke(this) }.catching(UnbindDeviceErrorHandler(this, null)), this),
    UnbindDeviceLogErrorHandler(null), UnbindDeviceScopeAction(this, null), UnbindDeviceErrorResetHandler(this, null),
)

fun WiFiVelnoNiaSettingsViewModel.deleteLock() = executeDelete()

/** Factory reset of the lock with its admin code; once reset it is deleted from the account and the screen leaves for home. */
fun WiFiVelnoNiaSettingsViewModel.onFactoryResetDialogConfirm() {
    closeFactoryResetDialog()
    flow {
        val lock = lock!!
        // The reset is the lock's BLE one: it is reached over BLE first.
        lock.connectStored()
        emit(lock.factoryReset(lock.requireState().adminCode ?: ""))
    }.map { done ->
        if (done) {
            // Once reset, the lock leaves the account as the 8-command BLE reset does: deleted, then synced.
            lock!!.deleteDevice(lock!!.requireState().thingName!!)
            lock!!.syncDeleteDeviceStatus()
        }
        if (done) eventFlow.emit(WiFiDestination.WiFiDestinationSecond.INSTANCE) else eventFlow.emit(WiFiDestination.WiFiDestinationFirst.INSTANCE)
    }.onStart {
        stateFlow.update { it.copy(isLoading = true) }
    }.onCompletion {
        stateFlow.update { it.copy(isLoading = false) }
    }.catch {
        errorHandler.showError(it)
    }.flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/** Runs while the screen shows: a finished delete or reset, or a failure, reaches the screen. */
suspend fun WiFiVelnoNiaSettingsViewModel.initialize(navController: NavController, context: Context) {
    events.collect(WiFiVelnoNiaDeleteCollector(this, navController, context))
}

/** Every setting is sent when it is picked, so leaving checks what changed and goes. */
fun WiFiVelnoNiaSettingsViewModel.leaveSettings(onLeave: () -> Unit) = checkSettingsChanged(onLeave)

fun WiFiVelnoNiaSettingsViewModel.delete() = stateFlow.update { it.copy(showDeleteConfirmDialog = true) }
fun WiFiVelnoNiaSettingsViewModel.onFactoryResetClick() = stateFlow.update { it.copy(showFactoryResetDialog = true) }
fun WiFiVelnoNiaSettingsViewModel.onBoltDirectionClick() = stateFlow.update { it.copy(showResetBoltConfirmDialog = true) }
fun WiFiVelnoNiaSettingsViewModel.setAutoLockEditing(editing: Boolean) = stateFlow.update { it.copy(isAutoLockEditClicked = editing) }
fun WiFiVelnoNiaSettingsViewModel.setKeyPressBeepEditing(editing: Boolean) = stateFlow.update { it.copy(isKeyPressEditClicked = editing) }
fun WiFiVelnoNiaSettingsViewModel.setLanguageEditing(editing: Boolean) = stateFlow.update { it.copy(isLanguageValueEditClicked = editing) }
fun WiFiVelnoNiaSettingsViewModel.clearToastMessage() = stateFlow.update { it.copy(toastMessage = "") }
fun WiFiVelnoNiaSettingsViewModel.closeBindDialogDialog() = stateFlow.update { it.copy(showBindDialog = false) }
fun WiFiVelnoNiaSettingsViewModel.clearUnbindSuccess() = stateFlow.update { it.copy(showUnbindSuccess = false) }
fun WiFiVelnoNiaSettingsViewModel.closeConnection() = cancelJobs()

// The view model's values under the names the screen reads them by.
val WiFiVelnoNiaSettingsViewModel.activeMode: String get() = registryResponseFlow.value?.activeMode ?: ""
val WiFiVelnoNiaSettingsViewModel.pairedPlug: String? get() = uiStateFlow.value.accessoryThingName
val WiFiVelnoNiaSettingsViewModel.deviceIdentity: String? get() = lock?.lockState?.uuid
val WiFiVelnoNiaSettingsViewModel.lockThingName: String? get() = thingName
/** The lock is online while its MQTT connection is up. */
val WiFiVelnoNiaSettingsViewModel.isOnline: Boolean get() = uiStateFlow.value.isConnected

// The state's values under the names the screen reads them by.
val SettingsUiState.lockIndex: Int get() = deviceType
val SettingsUiState.permission: String get() = lockPermission
val SettingsUiState.showVacationModeDialog: Boolean get() = showVacationModeRemind
val SettingsUiState.showUnbindDialog: Boolean get() = showBindDialog
val SettingsUiState.unbindDevice: Device? get() = onUnbindDevice
val SettingsUiState.plugDeviceType: String? get() = accessoryModel
val SettingsUiState.plugDeviceId: String? get() = accessoryThingName
val SettingsUiState.isAutoLockExpanded: Boolean get() = isAutoLockEditClicked
val SettingsUiState.autoLockEditing: Boolean get() = isAutoLockEditClicked
val SettingsUiState.isKeyPressBeepExpanded: Boolean get() = isKeyPressEditClicked
val SettingsUiState.keyPressBeepEditing: Boolean get() = isKeyPressEditClicked
val SettingsUiState.isLanguageExpanded: Boolean get() = isLanguageValueEditClicked
val SettingsUiState.languageEditing: Boolean get() = isLanguageValueEditClicked
val Device.name: String get() = deviceName ?: ""

/** The battery level as the state holds it, in text: a level that is not a number is in no band. */
operator fun IntRange.contains(battery: String): Boolean = battery.toIntOrNull()?.let { contains(it) } ?: false
