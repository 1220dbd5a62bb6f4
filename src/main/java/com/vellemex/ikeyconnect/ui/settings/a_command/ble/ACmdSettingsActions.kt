@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import acmd.settings.flow.AutoLockConfigFlow
import acmd.settings.flow.AutoLockDoneAction
import acmd.settings.flow.AutoLockDoneErrorHandler
import acmd.settings.flow.AutoLockDoneFlow
import acmd.settings.flow.AutoLockDoneUpdater
import acmd.settings.flow.AutoLockErrorHandler
import acmd.settings.flow.AutoLockErrorHandler2
import acmd.settings.flow.AutoLockFlowMapper
import acmd.settings.flow.DeleteStateUpdater
import acmd.settings.flow.ExecuteDeleteAction
import acmd.settings.flow.ExecuteDeleteMapFlow
import acmd.settings.flow.FactoryResetConfirmErrorHandler
import acmd.settings.flow.FactoryResetConfirmHandler
import acmd.settings.flow.FactoryResetDialogConfirm
import acmd.settings.flow.FactoryResetFlow
import acmd.settings.flow.FactoryResetLogErrorHandler
import acmd.settings.flow.FastPassageModeErrorHandler
import acmd.settings.flow.FastPassageModeRegistryUpdate
import acmd.settings.flow.FastPassageModeUpdater
import acmd.settings.flow.GuidingCodeErrorHandler
import acmd.settings.flow.GuidingCodeUpdater
import acmd.settings.flow.SetAutoLockErrorHandler
import acmd.settings.flow.SetAutoLockHandler
import acmd.settings.flow.SetFastPassageModeAction
import acmd.settings.flow.SetGuidingCodeAction
import acmd.settings.flow.SetTwoFaAction
import acmd.settings.flow.SetTwoFaErrorHandler
import acmd.settings.flow.SetTwoFaErrorHandler2
import acmd.settings.flow.SetVacationModeAction
import acmd.settings.flow.SetVacationModeErrorHandler
import acmd.settings.flow.SetVacationModeHandler
import acmd.settings.flow.SetVirtualCodeErrorHandler
import acmd.settings.flow.SetVirtualCodeHandler
import acmd.settings.flow.TwoFaUpdater
import acmd.settings.flow.VacationModeErrorHandler
import acmd.settings.flow.VirtualCodeErrorHandler
import acmd.settings.flow.VirtualCodeFlow
import acmd.settings.flow.copy
import androidx.lifecycle.viewModelScope
import app.ble.endpoint.LockConfig
import app.connection.intToBoolCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/*
 * The A-command BLE settings the screen calls. Their bodies are the coroutine classes of
 * acmd.settings.flow that `@DebugMetadata` names after each method: the lock command, the loading
 * flag set on start, the registry read back from the lock on completion, and the error toast.
 */

// The completion steps read the lock's setting back whether or not the command failed.
private val completedNormally = Throwable("completed")

private fun <T> ACmdSettingsViewModel.launchSetting(
    command: Flow<T>,
    start: Any,
    completion: suspend (FlowCollector<Any?>, Throwable) -> Unit,
    error: Any,
) {
    command
        .onStart(start as suspend FlowCollector<T>.() -> Unit)
        .onCompletion { completion(this as FlowCollector<Any?>, it ?: completedNormally) }
        .catch(error as suspend FlowCollector<T>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

fun ACmdSettingsViewModel.setAutoLock(enabled: Boolean) = launchSetting(
    AutoLockFlowMapper(flow { AutoLockConfigFlow(this@setAutoLock).run(this) }, this, enabled),
    SetAutoLockHandler(this, null),
    AutoLockErrorHandler2(this)::handle,
    SetAutoLockErrorHandler(this, null),
)

fun ACmdSettingsViewModel.onAutoLockDone(autoLockTime: Int?) = launchSetting(
    AutoLockDoneFlow(flow<Any?> { AutoLockDoneAction(this@onAutoLockDone)(this) } as Flow<LockConfig.A0>, this, autoLockTime),
    AutoLockDoneUpdater(this, null),
    AutoLockErrorHandler(this)::invoke,
    AutoLockDoneErrorHandler(this, null),
)

fun ACmdSettingsViewModel.setAutoLockDelay(autoLockTime: Int) = onAutoLockDone(autoLockTime)

/** Turning vacation mode on first shows its reminder, which the screen's OK closes. */
fun ACmdSettingsViewModel.setVacationMode(enabled: Boolean) {
    if (enabled) uiState.update { it.copy(showVacationModeRemind = true) }
    launchSetting(
        flow<Any?> { SetVacationModeAction(this@setVacationMode, enabled)(this) },
        SetVacationModeHandler(this, null),
        VacationModeErrorHandler(this)::handle,
        SetVacationModeErrorHandler(this, null),
    )
}

fun ACmdSettingsViewModel.setGuidingCode(enabled: Boolean) = launchSetting(
    flow<Any?> { SetGuidingCodeAction(this@setGuidingCode, enabled)(this) },
    GuidingCodeUpdater(this, null),
    { _, _ ->
        // The lock's guiding code read back into the registry the screen shows, as the other switches do.
        val config = lockRepository!!.getLockSetting() as LockConfig.A0
        remoteResponse.update { it?.copy(KDW00 = it.KDW00?.copy(preamble = intToBoolCode(config.guidingCode))) }
        uiState.update { it.copy(isLoading = false) }
    },
    GuidingCodeErrorHandler(this, null),
)

fun ACmdSettingsViewModel.setFastPassageMode(enabled: Boolean) = launchSetting(
    flow<Any?> { SetFastPassageModeAction(this@setFastPassageMode, enabled)(this) },
    FastPassageModeUpdater(this, null),
    FastPassageModeRegistryUpdate(this)::invoke,
    FastPassageModeErrorHandler(this, null),
)

fun ACmdSettingsViewModel.setTwoFA(enabled: Boolean) = launchSetting(
    flow<Boolean> { SetTwoFaAction(this@setTwoFA, enabled)(this) },
    TwoFaUpdater(this, null),
    SetTwoFaErrorHandler(this)::invoke,
    SetTwoFaErrorHandler2(this, null),
)

fun ACmdSettingsViewModel.setVirtualCode(enabled: Boolean) = launchSetting(
    flow<Any?> { VirtualCodeFlow(this@setVirtualCode, enabled).run(this) },
    SetVirtualCodeHandler(this, null),
    VirtualCodeErrorHandler(this)::handle,
    SetVirtualCodeErrorHandler(this, null),
)

/** The key-press beep volume, written through setVoiceValue. */
fun ACmdSettingsViewModel.setKeyPressBeepVolume(volume: Float) = setVoiceValue(volume)

/** Deletes the lock; the screen leaves for home on DeleteSuccess and shows a toast on DeleteFail. */
fun ACmdSettingsViewModel.executeDelete() {
    ExecuteDeleteMapFlow(flow<Unit?> { ExecuteDeleteAction(this@executeDelete)(this) } as Flow<Unit>, this)
        .onStart((DeleteStateUpdater(this, null) as suspend FlowCollector<Unit>.() -> Unit))
        .onCompletion { cause ->
            uiState.update { it.copy(isLoading = false) }
            if (cause == null) event.emit(ACmdBleState.DeleteSuccess)
        }
        .catch {
            event.emit(ACmdBleState.DeleteFail)
            toastHttpException.showError(it)
        }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

fun ACmdSettingsViewModel.onFactoryResetDialogConfirm() {
    FactoryResetFlow(flow<Any?> { FactoryResetDialogConfirm(this@onFactoryResetDialogConfirm, this)() } as Flow<Boolean>, this)
        .onStart(FactoryResetConfirmHandler(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(FactoryResetConfirmErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .catch(FactoryResetLogErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

fun ACmdSettingsViewModel.delete() = uiState.update { it.copy(showDeleteConfirmDialog = true) }

fun ACmdSettingsViewModel.closeDeleteConfirmDialog() = resetTransientState()

fun ACmdSettingsViewModel.onFactoryResetClick() = uiState.update { it.copy(showFactoryResetDialog = true) }

fun ACmdSettingsViewModel.closeFactoryResetDialog() = dismissMessage()

fun ACmdSettingsViewModel.onBoltDirectionClick() = uiState.update { it.copy(showResetBoltConfirmDialog = true) }

fun ACmdSettingsViewModel.closeResetBoltConfirmDialog() = dismissAlert()

/** Leaving checks the settings against the registry, then calls [onLeave]. */
fun ACmdSettingsViewModel.leaveSettings(onLeave: () -> Unit) = checkSettingsChanged(onLeave)

fun ACmdSettingsViewModel.disconnect() {
    cancelJobs()
    lockRepository?.closeConnection()
}

// The view model's fields under the names the screen reads them by: the registry, the state, the
// admin code typed for a factory reset (which FactoryResetDialogConfirm sends), and the lock's thing
// name and type code that the settings route stores in pendingValue and pendingVoice.
val ACmdSettingsViewModel.registryState get() = remoteResponse
val ACmdSettingsViewModel.mutableUiState get() = uiState
val ACmdSettingsViewModel.adminCode get() = inputText
val ACmdSettingsViewModel.mutableAdminCode get() = inputText
val ACmdSettingsViewModel.thingName get() = pendingValue
val ACmdSettingsViewModel.deviceType get() = pendingVoice

/** The lock's address, which the QR scan of a Wi-Fi change compares with the scanned lock's (the route's key without a lock). */
val ACmdSettingsViewModel.macAddress: String? get() = lockRepository?.lockState?.macAddress ?: thingName
