/*
 * Finishes a successful delete by syncing status, clearing loading, then emitting the second
 * destination.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

import app.velnonia.ble.copy
import kotlinx.coroutines.flow.update

internal suspend fun ExecuteDeleteCompletion(viewModel: VelnoNiaSettingsViewModel) {
    // Throws if allLock is null, so isLoading stays unchanged and nothing is emitted.
    viewModel.allLock!!.syncDeleteDeviceStatus()
    viewModel.uiState.update { it.copy(isLoading = false) }
    viewModel.eventFlow.emit(EightBleDestination.EightBleDestinationSecond.INSTANCE)
}
