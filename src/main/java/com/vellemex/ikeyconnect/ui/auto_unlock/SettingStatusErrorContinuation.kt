/*
 * When fetching the setting status fails, it logs the exception text, emits AutoUnlockActionStart
 * and then clears the loading flag.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import app.autounlock.copy
import kotlinx.coroutines.flow.update
import logging.Logger

@Suppress("IgnoredSuspendCall")
private suspend fun SettingStatusErrorContinuation(viewModel: SetLocationViewModel, it: Throwable) {
    Logger.logMessage("getSettingStatus exception $it")
    viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionStart.INSTANCE)
    // update applies copy to the current state, so every other state field keeps its value.
    viewModel.mutableState.update {
        it.copy(isLoading = false)
    }
}
