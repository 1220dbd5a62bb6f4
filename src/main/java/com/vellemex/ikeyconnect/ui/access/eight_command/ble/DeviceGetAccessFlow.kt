/*
 * Turns each answer from an upstream flow into one Unit emission. Before emitting, it casts the
 * answer to credential data and sets isAccessInProgress to true in the view model's UI state. Each
 * call to collect collects the upstream again.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.CredentialCommand as Credential
import app.usercode.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tj.a_2

internal class DeviceGetAccessFlow(
    private val upstream: Flow<*>,
    private val model: VelnoNiaUserViewModel
) : Flow<Unit> {

    // Maps every device answer to Unit after updating the UI state
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { deviceGetAccess ->
            a_2.a.a("deviceGetAccess: ${deviceGetAccess as Credential.CredentialData}\n")
            model.uiState.update {
                it.copy(
                    isAccessInProgress = true
                )
            }
            collector.emit(Unit)
        }
    }
}
