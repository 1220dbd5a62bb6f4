/*
 * Emits the confirmed location state on the view model's event flow.
 */
package com.vellemex.ikeyconnect.ui.add_lock.set_location

internal suspend fun SetLockLocationViewModel.SetLockLocationCompleteNotifier() {
    eventFlow.emit(SetLocationState.Confirmed.instance)
}
