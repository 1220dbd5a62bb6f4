/*
 * Handles a failed delete by clearing the loading flag, emitting the first destination, and only
 * then passing the error to errorHandler.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

import app.velnonia.ble.copy
import kotlinx.coroutines.flow.update

internal suspend fun ExecuteDeleteErrorHandler(
    viewModel: VelnoNiaSettingsViewModel,
    error: Throwable
) {
    viewModel.uiState.update { it.copy(isLoading = false) }
    viewModel.eventFlow.emit(EightBleDestination.EightBleDestinationFirst.INSTANCE)
    viewModel.errorHandler.handle(error)
}
