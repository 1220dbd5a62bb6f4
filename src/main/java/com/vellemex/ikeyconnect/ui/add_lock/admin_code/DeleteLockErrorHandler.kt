/*
 * Handles a failed flow by logging the error, emitting a dismiss action and cancelling the view
 * model's pending job; the collector is never used, so nothing is emitted downstream.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import logging.Logger2
import kotlinx.coroutines.flow.FlowCollector
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction.DismissAction.INSTANCE as DismissAction

class DeleteLockErrorHandler(
    private val viewModel: AdminCodeViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        Logger2.instance.exception(error)
        viewModel.events.emit(DismissAction)
        viewModel.cancelPendingJob()
    }
}
