package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.CredentialCommand.CredentialData
import app.usercode.AccessUiState
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What an 8-command lock answers while a card, fingerprint or face is enrolled on it (0x97
 * CredentialData), shared by the home, which holds the lock's connection, and the user detail that
 * waits for it. State -1 is no event.
 */
object DeviceGetAccessEvents {
    @JvmField
    val state = MutableStateFlow(CredentialData(-1, -1, -1, 0, ByteArray(0)))
}

/** The home's names for the shared enrolment events (the detail screen resets them there). */
val HomeViewModel.deviceGetAccessEventState: MutableStateFlow<CredentialData> get() = DeviceGetAccessEvents.state
val HomeViewModel.deviceGetAccessEvent: StateFlow<CredentialData> get() = DeviceGetAccessEvents.state

/** The lock is enrolling a credential for the detail: its results count and the waiting dialog shows. */
val AccessUiState.isWaitingDeviceAccess: Boolean get() = isGetCredential97
val AccessUiState.showAccessDialog: Boolean get() = isGetCredential97

/** The offline detail's names for the same events and state. */
val HomeViewModel.credentialData: StateFlow<CredentialData> get() = DeviceGetAccessEvents.state
val HomeViewModel.mutableCredentialData: MutableStateFlow<CredentialData> get() = DeviceGetAccessEvents.state
val CredentialData.operation: Int get() = state
val CredentialData.result: Int get() = status
val AccessUiState.isAwaitingCredential: Boolean get() = isGetCredential97
val CredentialData.accessIndex: Int get() = index
