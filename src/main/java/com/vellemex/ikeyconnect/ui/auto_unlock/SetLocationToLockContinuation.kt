/*
 * Emits a Start action on the view model's event stream when called.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

class SetLocationToLockContinuation(
    private val viewModel: SetLocationViewModel
) {
    suspend fun emit() {
        viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionStart.INSTANCE)
    }
}
