/*
 * Saves the lock's current state to the device database, then emits Resume or Reset. Resume needs
 * auto-unlock on and the geotask permission check passing; otherwise loading is cleared first.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import app.autounlock.copy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await

@Suppress("IgnoredSuspendCall")
private suspend fun UpdateGeofenceRequestContinuation(viewModel: SetLocationViewModel) {
    viewModel.lock!!.apply {
        // await suspends until the Rx update finishes, so the check below runs after the write,
        // and a failed write throws before either event.
        viewModel.deviceRepository.deviceDao.updateDevice(requireState()).await()
    }
    if (viewModel.lock!!.requireState().isAutoUnlockOn && viewModel.geofencingUseCase.checkGeoTaskPermissions()) {
        viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionResume.INSTANCE)
    } else {
        viewModel.mutableState.update { it.copy(isLoading = false) }
        viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionReset.INSTANCE)
    }
}
