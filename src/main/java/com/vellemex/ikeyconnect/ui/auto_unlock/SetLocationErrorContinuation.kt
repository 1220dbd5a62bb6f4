/*
 * Handles a failed location update by logging the throwable, toasting it as an HTTP error and
 * emitting AutoUnlockActionStart.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import logging.Logger

@Suppress("IgnoredSuspendCall")
private suspend fun SetLocationErrorContinuation(viewModel: SetLocationViewModel, it: Throwable) {
    Logger.logThrowable(it)
    viewModel.toastHttpException(it)
    viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionStart.INSTANCE)
}
