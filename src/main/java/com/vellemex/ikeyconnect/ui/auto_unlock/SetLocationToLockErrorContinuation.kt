/*
 * Logs the throwable from a failed flow, then emits Start just as the success path does. The
 * collector argument goes unused.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

class SetLocationToLockErrorContinuation(
    private val viewModel: SetLocationViewModel
) {
    suspend fun emit(e: FlowCollector<*>, t: Throwable) {
        a_2.a.d(t)
        viewModel.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionStart.INSTANCE)
    }
}
