@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.b_command.wifi

import androidx.lifecycle.viewModelScope
import app.accessory.Device
import app.connection.isOwnerRole
import app.settings.wifi.OfflineNotificationErrorHandler
import app.settings.wifi.OfflineNotificationFlow
import app.settings.wifi.OfflineNotificationLoadingEnd
import app.settings.wifi.OfflineNotificationLoadingStart
import app.settings.wifi.SetOfflineNotificationAction
import app.settings.wifi.SettingsUiState
import app.settings.wifi.UnbindClickAction
import app.settings.wifi.UnbindClickErrorHandler
import app.settings.wifi.UnbindClickFlow
import app.settings.wifi.UnbindDeviceAction
import app.settings.wifi.UnbindDeviceErrorHandler
import app.settings.wifi.UnbindDeviceFlow
import app.settings.wifi.UnbindDeviceLoadingEnd
import app.settings.wifi.UnbindDeviceLoadingStart
import app.settings.wifi.copy
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/*
 * The Wi-Fi plug settings as the screen calls them. Offline notification and unbind chain the
 * app.settings.wifi classes that @DebugMetadata names after setOfflineNotification, onUnbindClick
 * and unbindDevice; the dialogs are flags of the state.
 */

/** The view model's events under the names the screen compares them by. */
object WiFiBCmdSettingsEvent {
    @JvmField val DeleteSuccess: BCmdWifiState = BCmdWifiState.DeleteCompleted
    @JvmField val DeleteFail: BCmdWifiState = BCmdWifiState.DeleteFailed
    @JvmField val UnbindSuccess: BCmdWifiState = BCmdWifiState.BCmdWifiStateC.INSTANCE
    @JvmField val FactoryResetSuccess: BCmdWifiState = BCmdWifiState.BCmdWifiStateD.INSTANCE
}

// The state's fields under the names the screen reads them by.
val SettingsUiState.registryResponse: RegistryGetResponse get() = registryGetResponse
val SettingsUiState.isBindable: Boolean get() = showBindSetting
val SettingsUiState.device: Device? get() = onUnbindDevice
val SettingsUiState.isUnbindComplete: Boolean get() = showUnbindSuccess
val Device.name: String get() = getDisplayName().orEmpty()

/** The accessory (lock) bound to this plug, whose unbind row is shown. */
val WiFiBCmdSettingsViewModel.unbindDeviceThingName: String? get() = device?.lockState?.peripheralThingName
val WiFiBCmdSettingsViewModel.isOwner: Boolean get() = uiState.value.lockPermission.isOwnerRole()

fun WiFiBCmdSettingsViewModel.leaveSettingPage(onLeave: () -> Unit) = notifySettingsChanged(onLeave)
fun WiFiBCmdSettingsViewModel.delete() = uiState.update { it.copy(showDeleteConfirmDialog = true) }
fun WiFiBCmdSettingsViewModel.closeDeleteConfirmDialog() = uiState.update { it.copy(showDeleteConfirmDialog = false) }
fun WiFiBCmdSettingsViewModel.onFactoryResetClick() = uiState.update { it.copy(showFactoryResetDialog = true) }
fun WiFiBCmdSettingsViewModel.closeFactoryResetDialog() = uiState.update { it.copy(showFactoryResetDialog = false) }
fun WiFiBCmdSettingsViewModel.closeBindDialogDialog() = clearAlerts()
fun WiFiBCmdSettingsViewModel.clearToastMessage() = uiState.update { it.copy(toastMessage = "") }
fun WiFiBCmdSettingsViewModel.resetUnbindComplete() = uiState.update { it.copy(showUnbindSuccess = false) }

/** The plug over Wi-Fi is reset by deleting it; a failure is told in the toast. */
fun WiFiBCmdSettingsViewModel.factoryReset() {
    flow {
        device!!.deleteDevice(device!!.requireState().thingName!!)
        device!!.syncDeleteDeviceStatus()
        emit(Unit)
    }
        .onStart { uiState.update { it.copy(isLoading = true) } }
        .onCompletion { cause ->
            uiState.update { it.copy(isLoading = false) }
            if (cause == null) events.emit(WiFiBCmdSettingsEvent.FactoryResetSuccess)
        }
        .catch { uiState.update { it.copy(toastMessage = application.getString(R.string.setting_factory_reset_fail)) } }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/** The offline notification switch, written to the registry (device-registry/update). */
fun WiFiBCmdSettingsViewModel.notifySettingsChanged(enabled: Boolean) {
    OfflineNotificationFlow(flow { SetOfflineNotificationAction(this@notifySettingsChanged, enabled)(this) }, this, enabled)
        .onStart(OfflineNotificationLoadingStart(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(OfflineNotificationLoadingEnd(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .catch(OfflineNotificationErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/** Finds the bound lock and asks whether to unbind it. */
fun WiFiBCmdSettingsViewModel.onUnbindClick() {
    UnbindClickFlow(flow { UnbindClickAction(this@onUnbindClick)(this) }, this)
        .catch(UnbindClickErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/** Unbinds the lock [thingName] from this plug (device-gateway/unbind). */
fun WiFiBCmdSettingsViewModel.unbindDevice(thingName: String) {
    UnbindDeviceFlow(flow { UnbindDeviceAction(this@unbindDevice, pendingValue!!, thingName)(this) }, this)
        .onStart(UnbindDeviceLoadingStart(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(UnbindDeviceLoadingEnd(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .catch(UnbindDeviceErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
