@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.b_command.ble

import androidx.lifecycle.viewModelScope
import app.settings.bcmd.ExecuteDeleteUpdater
import app.settings.bcmd.FactoryResetCoroutine
import app.settings.bcmd.FactoryResetErrorLogger
import app.settings.bcmd.FactoryResetFallback
import app.settings.bcmd.FactoryResetUpdater
import app.settings.bcmd.ResultMappingFlow
import app.settings.bcmd.SettingsUiState
import app.settings.bcmd.copy
import app.settings.bcmd.noCompletion
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/*
 * The plug's BLE settings as the screen calls them. The delete and factory reset chain the
 * app.settings.bcmd classes that @DebugMetadata names after executeDelete and
 * onFactoryResetDialogConfirm; the view model's events are the BCmdBleState instances they emit.
 */

/** What the plug screen does on the view model's events. */
sealed class BCmdSettingsUiEvent {
    object DeleteLockSuccess : BCmdSettingsUiEvent()
    object DeleteLockFail : BCmdSettingsUiEvent()
    object FactoryResetSuccess : BCmdSettingsUiEvent()
    object FactoryResetFail : BCmdSettingsUiEvent()
}

val BCmdSettingsViewModel.uiEvent: Flow<BCmdSettingsUiEvent>
    get() = (eventChannel as Flow<BCmdBleState>).mapNotNull {
        when (it) {
            // By class, not by BCmdBleState's aliases: a state class loaded before BCmdBleState leaves its alias null.
            is BCmdBleState.BCmdBleStateA -> BCmdSettingsUiEvent.DeleteLockFail
            is BCmdBleState.BCmdBleStateB -> BCmdSettingsUiEvent.DeleteLockSuccess
            is BCmdBleState.BCmdBleStateC -> BCmdSettingsUiEvent.FactoryResetSuccess
            is BCmdBleState.BCmdBleStateD -> BCmdSettingsUiEvent.FactoryResetFail
            else -> null
        }
    }.flowOn(Dispatchers.Main) // Handed to the screen on the main thread, where it navigates (the outcomes are emitted on IO).

val BCmdSettingsViewModel.registryState get() = commandFlow as MutableStateFlow<RegistryGetResponse?>
val BCmdSettingsViewModel.mutableUiState get() = uiState as MutableStateFlow<SettingsUiState>
// The settings route stores the plug's thing name in deviceName and its connection flag in isBusy.
val BCmdSettingsViewModel.deviceIdentity: String? get() = deviceName
val BCmdSettingsViewModel.pendingFlag: Boolean get() = isBusy

fun BCmdSettingsViewModel.disconnect() {
    cancelJobs()
    statusJob?.closeConnection()
}

/** Leaving checks the notification settings against the registry, then calls [onLeave]. */
fun BCmdSettingsViewModel.onBack(onLeave: () -> Unit) = saveIfChanged(ph.a_2<dh.q_2> { onLeave(); null })

fun BCmdSettingsViewModel.delete() = mutableUiState.update { it.copy(showDeleteConfirmDialog = true) }
fun BCmdSettingsViewModel.closeDeleteConfirmDialog() = resetSettingsState()
fun BCmdSettingsViewModel.onFactoryResetClick() = mutableUiState.update { it.copy(showFactoryResetDialog = true) }
fun BCmdSettingsViewModel.closeFactoryResetDialog() = clearSettingsState()

/** Deletes the plug; DeleteLockSuccess when it is gone, DeleteLockFail and a toast otherwise. */
fun BCmdSettingsViewModel.executeDelete() {
    flow {
        val lock = statusJob!!
        lock.deleteDevice(lock.requireState().thingName!!)
        emit(Unit)
    }
        .onStart(ExecuteDeleteUpdater(this, noCompletion) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion { if (it == null) DeleteFailureResetHandler(this@executeDelete)(this, null) }
        .catch { DeleteFailureReporter(this@executeDelete)(this, it) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/** Factory-resets the plug over BLE, then deletes it; the toast says how it went. */
fun BCmdSettingsViewModel.executeFactoryReset() {
    ResultMappingFlow(flow { FactoryResetCoroutine(this@executeFactoryReset, this) }, this)
        .onStart(FactoryResetUpdater(this, noCompletion) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(FactoryResetFallback(this, noCompletion) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .catch(FactoryResetErrorLogger(this, noCompletion) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
