package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

import kotlinx.coroutines.flow.update

internal suspend fun ExecuteDeleteCompletion(viewModel: VelnoNiaSettingsViewModel) {
    // Throws if allLock is null, before any state change or event.
    viewModel.allLock!!.syncDeleteDeviceStatus()
    viewModel.uiState.update { it.copy(isConnected = null) }
    viewModel.eventFlow.emit(EightBleDestination.EightBleDestinationSecond.INSTANCE)
}
