/*
 * Logs a failure, then emits the idle state on the event flow.
 */
package com.vellemex.ikeyconnect.ui.add_lock.set_location

import timber.log.Timber as Logger

private suspend fun SetLockLocationViewModel.SetLockLocationErrorLogger(it: Throwable) {
    Logger.e(it)
    eventFlow.emit(SetLocationState.Idle.instance)
}
