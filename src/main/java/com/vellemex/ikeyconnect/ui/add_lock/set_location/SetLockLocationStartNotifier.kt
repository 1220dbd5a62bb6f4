package com.vellemex.ikeyconnect.ui.add_lock.set_location

/**
 * Emits the idle state on the view model's event flow.
 */
private suspend fun SetLockLocationViewModel.SetLockLocationStartNotifier() {
    eventFlow.emit(SetLocationState.Idle.instance)
}
