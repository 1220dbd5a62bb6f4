/*
 * For each fingerprint credential event, it logs the event, sets the done and success flags in the
 * view model's UI state, then passes one Unit downstream.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import app.ble.endpoint.CredentialCommand.CredentialData
import app.ble.endpoint.DeviceExitEvent
import app.usercode.copy
import logging.Logger2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FingerprintAccessEmitter(
    private val collector: FlowCollector<Unit>,
    private val model: WiFiVelnoNiaUserViewModel,
) : FlowCollector<DeviceExitEvent?> {
    override suspend fun emit(value: DeviceExitEvent?) {
        // Values must be CredentialData; null or another type throws here, before any
        // state change.
        Logger2.tree.log("deviceGetAccess: ${value as CredentialData}\n")
        model.uiState.update {
            it.copy(isGetAccessDone = true, isGetAccessSuccess = true)
        }
        // Comes after the state update, so downstream code reading uiState sees both flags already
        // true.
        collector.emit(Unit)
    }
}
