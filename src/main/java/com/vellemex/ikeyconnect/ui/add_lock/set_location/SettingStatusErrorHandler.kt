package com.vellemex.ikeyconnect.ui.add_lock.set_location

import kotlinx.coroutines.flow.update
import setlocation.flow.copy
import timber.log.Timber as Logger

/**
 * Logs a warning, clears the processing flag and emits the idle state.
 */
internal suspend fun SetLockLocationViewModel.SettingStatusErrorHandler(error: Throwable) {
    Logger.w("getSettingStatus exception $error")
    // update keeps every other state field and changes only isProcessing.
    stateFlow.update { it.copy(isProcessing = false) }
    eventFlow.emit(SetLocationState.Idle.instance)
}
