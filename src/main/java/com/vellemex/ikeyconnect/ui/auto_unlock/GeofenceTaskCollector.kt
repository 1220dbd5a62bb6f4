/*
 * Turns each geofence task event into view model updates and auto-unlock actions on its event
 * stream. On success with a true flag, Lock clears the loading flag and emits Reset, while Unlock
 * emits Retry. An error clears loading and emits Cancel, and loading events are ignored.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import app.autounlock.copy
import app.autounlock.AutoUnlockOperation
import com.vellemex.ikeyconnect.ui.common.model.iot.Event
import com.vellemex.ikeyconnect.ui.common.model.iot.EventState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tj.a_2

class GeofenceTaskCollector(
    private val viewModel: SetLocationViewModel
) : FlowCollector<Event<Pair<Boolean, AutoUnlockOperation>>> {
    override suspend fun emit(value: Event<Pair<Boolean, AutoUnlockOperation>>) {
        // The content is read once, before the status check. If it comes back null, a success
        // event does nothing.
        val data = value.getContentIfNotHandled()
        val status = value.status

        when (status) {
            EventState.LOADING.INSTANCE -> {
                // Still in progress; nothing to do yet.
            }
            EventState.SUCCESS.INSTANCE -> {
                if (data != null) {
                    val (state, operation) = data
                    a_2.a.a("Auto unlock $operation operation is successful: $state")
                    // A false flag is only logged, with no state change and no action emitted.
                    if (state) {
                        if (operation == AutoUnlockOperation.Lock) {
                            viewModel.mutableState.update {
                                it.copy(isLoading = false)
                            }
                            viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionReset.INSTANCE)
                        } else if (operation == AutoUnlockOperation.Unlock) {
                            // Waits 1.5 s before asking for a retry, and leaves the loading flag
                            // as it is on this path.
                            delay(1500L)
                            viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionRetry.INSTANCE)
                        }
                    } else {
                        a_2.a.c("PendingGeofenceTask $operation")
                    }
                }
            }
            // An error ends the operation whatever the content: loading is turned off, then Cancel
            // is emitted.
            EventState.ERROR.INSTANCE -> {
                viewModel.mutableState.update {
                    it.copy(isLoading = false)
                }
                viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionCancel.INSTANCE)
            }
        }
    }
}
