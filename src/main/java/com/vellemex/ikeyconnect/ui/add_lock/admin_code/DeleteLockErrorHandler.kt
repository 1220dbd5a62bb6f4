package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import logging.Logger2
import kotlinx.coroutines.flow.FlowCollector

class DeleteLockErrorHandler(
    private val viewModel: AdminCodeViewModel,
) {
    /**
     * Every error dismisses the screen and cancels the pending job.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiState<Unit>>, error: Throwable) {
        Logger2.instance.exception(error)
        viewModel.events.emit(DismissAction)
        viewModel.cancelPendingJob()
    }
}
