@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import acmd.settings.flow.OperatingSoundErrorHandler
import acmd.settings.flow.OperatingSoundUpdater
import acmd.settings.flow.SettingsUiState
import acmd.settings.flow.copy
import androidx.lifecycle.viewModelScope
import app.ble.endpoint.LockConfig
import app.connection.intToBoolCode
import app.connection.isOwnerRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/** What the A-command screen does on the view model's events: open a route or show a toast. */
sealed class ACmdSettingsUiEvent {
    data class Navigate(val route: String) : ACmdSettingsUiEvent()
    data class ShowToast(val message: String) : ACmdSettingsUiEvent()
}

/**
 * The view model's delete and leave states as screen events (ACmdDeleteResultCollector): a delete
 * or a leave cancels the jobs and opens MemberHome, a failed delete shows a toast.
 */
val ACmdSettingsViewModel.uiEvent: Flow<ACmdSettingsUiEvent>
    get() = event.mapNotNull { state ->
        when (state) {
            ACmdBleState.DeleteFail -> ACmdSettingsUiEvent.ShowToast("DeleteLockFail")
            ACmdBleState.DeleteSuccess, ACmdBleState.LeaveToHome, ACmdBleState.BackToHome -> {
                cancelJobs()
                ACmdSettingsUiEvent.Navigate("MemberHome")
            }
            else -> null
        }
    }

/** The event log route's device type is the lock's type code. */
val SettingsUiState.eventLogType: Int get() = deviceType

/** Factory reset is offered to the lock's owner. */
val ACmdSettingsViewModel.isAdmin: Boolean get() = uiState.value.lockPermission.isOwnerRole()

/** The A0 reply's sound byte: 1 is a plain on/off key-press beep, other types take a volume. */
val LockConfig.LockConfigValues.soundType: Int get() = soundValue

/** The operating sound on or off; the lock's setting is read back into the registry afterwards. */
fun ACmdSettingsViewModel.setOperatorVoice(enabled: Boolean) {
    flow { emit(lockRepository!!.setLockEnable(enabled)) }
        .onStart(OperatingSoundUpdater(this, null) as suspend FlowCollector<Boolean>.() -> Unit)
        .onCompletion {
            val config = lockRepository!!.getLockSetting() as LockConfig.LockConfigValues
            remoteResponse.update {
                it?.copy(KDW00 = remoteResponse.value?.KDW00?.copy(operatorVoice = intToBoolCode(config.operatingSound)))
            }
            uiState.update { it.copy(isLoading = false) }
        }
        .catch(OperatingSoundErrorHandler(this, null) as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
