/*
 * Logs a failure, shows it as an error toast, then emits the idle state on the event flow.
 */
package com.vellemex.ikeyconnect.ui.add_lock.set_location

import timber.log.Timber as Logger

internal suspend fun SetLockLocationViewModel.SetLockLocationFailureHandler(it: Throwable) {
    Logger.e(it)
    toastHttpException.showError(it)
    eventFlow.emit(SetLocationState.Idle.instance)
}
