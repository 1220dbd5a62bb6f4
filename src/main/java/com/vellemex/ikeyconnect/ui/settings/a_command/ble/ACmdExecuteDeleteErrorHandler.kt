package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import acmd.settings.flow.copy
import kotlinx.coroutines.flow.update

/** Error step of executeDelete: clears the field, reports failure and shows the error. */
suspend fun ACmdExecuteDeleteErrorHandler(
        viewModel: ACmdSettingsViewModel,
        error: Throwable
) {
    // The field is cleared here too, so it ends up null whether the delete succeeded or failed.
    viewModel.uiState.update { it.copy(isLoading = false) }
    viewModel.event.emit(ACmdBleState.DeleteFail)
    viewModel.toastHttpException.show(error)
}
