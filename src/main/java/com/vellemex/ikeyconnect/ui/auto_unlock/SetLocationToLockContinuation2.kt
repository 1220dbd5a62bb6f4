/*
 * Emits AutoUnlockActionStop on the view model's event flow and does nothing else.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

@Suppress("IgnoredSuspendCall")
private suspend fun SetLocationToLockContinuation2(viewModel: SetLocationViewModel) {
    viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionStop.INSTANCE)
}
