/*
 * Ends a processing phase: it clears isProcessing in the UI state, emits an edit action, then
 * cancels the pending job, in that order.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import admincode.copy
import kotlinx.coroutines.flow.update
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction.EditAction.INSTANCE as EditAction

class ResetLoadingState(private val viewModel: AdminCodeViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.update { state ->
            state.copy(
                isProcessing = false
            )
        }
        viewModel.events.emit(EditAction)
        viewModel.cancelPendingJob()
    }
}
