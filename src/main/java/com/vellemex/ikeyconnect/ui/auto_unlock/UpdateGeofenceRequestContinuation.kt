package com.vellemex.ikeyconnect.ui.auto_unlock

import kotlinx.coroutines.flow.update

@Suppress("IgnoredSuspendCall")
private suspend fun UpdateGeofenceRequestContinuation(viewModel: SetLocationViewModel) {
    // Persists the lock state before choosing an event; the !! throws if lock is null.
    viewModel.lock!!.apply {
        viewModel.deviceRepository.deviceDao.updateLockState(requireState())
    }
    if (viewModel.lock!!.requireState().isAutoUnlockOn && viewModel.geofencingUseCase.checkGeoTaskPermissions()) {
        viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionResume.INSTANCE)
    } else {
        // Only this reset path clears isLoading.
        viewModel.mutableState.update { it.copy(isLoading = false) }
        viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionReset.INSTANCE)
    }
}
