/*
 * Finishes a successful delete from executeDelete's onCompletion: it syncs the lock's delete
 * status first, then clears isDeleting and emits DeleteSucceeded, so lockDevice must be non-null.
 */
package com.vellemex.ikeyconnect.ui.settings.d_command

import app.dcmd.flow.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteOperationHandler(
    private val viewModel: DCmdSettingsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        viewModel.lockDevice!!.syncDeleteDeviceStatus()
        viewModel._uiState.update { it.copy(isDeleting = false) }
        viewModel._eventFlow.emit(DCmdDestination.DeleteSucceeded)
    }
}
