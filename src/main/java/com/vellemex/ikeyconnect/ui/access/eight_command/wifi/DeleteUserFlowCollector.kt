/*
 * Reacts to each delete response by refreshing the user array when the repository reports a
 * connection, or else showing a failure toast and sending WifiCommand.Beta, then emits Unit
 * downstream in both cases.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import app.usercode.copy
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialDeleteResponse
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteUserFlowCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value other than a UserCredentialDeleteResponse fails here with ClassCastException;
        // the response fields are not read.
        value as UserCredentialDeleteResponse
        // The !! throws NullPointerException when the view model has no repository, before
        // anything reaches downstream.
        if (viewModel.wifiAccessRepository!!.isConnected()) {
            viewModel.getUserArray()
        } else {
            viewModel.uiState.update {
                val msg = viewModel.application.getString(R.string.delete_user_code_fail_toast)
                it.copy(toastMessage = msg)
            }
            viewModel.eventFlow.emit(WifiCommand.Beta.INSTANCE)
        }
        downstream.emit(Unit)
    }
}
