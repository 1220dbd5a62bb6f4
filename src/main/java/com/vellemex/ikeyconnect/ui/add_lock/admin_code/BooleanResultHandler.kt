/*
 * Whatever Boolean arrives, emits a reset action on the view model's events, then cancels its
 * pending job.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code

class BooleanResultHandler(
    private val viewModel: AdminCodeViewModel,
) {
    suspend operator fun invoke(value: Boolean) {
        viewModel.events.emit(AdminCodeAction.ResetAction.INSTANCE)
        viewModel.cancelPendingJob()
    }
}
