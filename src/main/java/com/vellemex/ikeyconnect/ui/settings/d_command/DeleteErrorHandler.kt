/*
 * Handles a failed delete from executeDelete's catch: it clears isDeleting, emits DeleteFailed and
 * passes the error to toastHttpException.
 */
package com.vellemex.ikeyconnect.ui.settings.d_command

import app.dcmd.flow.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteErrorHandler(
    private val viewModel: DCmdSettingsViewModel
) {
    suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        viewModel._uiState.update { it.copy(isDeleting = false) }
        viewModel._eventFlow.emit(DCmdDestination.DeleteFailed)
        viewModel.toastHttpException.showError(error)
    }
}
