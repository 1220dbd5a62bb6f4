/*
 * Routes a lock config result: the three recognised config kinds log their coordinates, save the
 * location and cancel the job, while any other result emits the idle state.
 */
package com.vellemex.ikeyconnect.ui.add_lock.set_location

import app.ble.endpoint.LockConfig
import timber.log.Timber as Logger

internal suspend fun SetLockLocationViewModel.SetLockLocationResultHandler(result: LockConfig) {
    if (result is LockConfig.LockConfigInfo) {
        Logger.d("setLocation: ${result.latitude},${result.longitude}")
        // Each matched branch saves the location before cancelling the job.
        saveLocation()
        cancelJob()
    } else if (result is LockConfig.LockConfigValues) {
        Logger.d("setLocation: ${result.latitude},${result.longitude}")
        saveLocation()
        cancelJob()
    } else if (result is LockConfig.LockConfigFailure) {
        Logger.d("setLocation: ${result.latitude},${result.longitude}")
        saveLocation()
        cancelJob()
    } else {
        // Any other LockConfig result is treated as a failure: nothing is saved and the job is
        // left running.
        Logger.d("setLocation:failed")
        eventFlow.emit(SetLocationState.Idle.instance)
    }
}
