package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import acmd.settings.flow.copy
import kotlinx.coroutines.flow.update

/** Completion step of executeDelete: finishes on the lock, clears the field and reports success. */
suspend fun ACmdExecuteDeleteFinishHandler(
        viewModel: ACmdSettingsViewModel
) {
    val lockRepo = viewModel.lockRepository
    // Throws NullPointerException if lockRepository is null, before the field is cleared or
    // success is emitted.
    lockRepo!!.syncDeleteDeviceStatus()
    viewModel.uiState.update { it.copy(isLoading = false) }
    viewModel.event.emit(ACmdBleState.DeleteSuccess)
}
