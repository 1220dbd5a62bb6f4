/*
 * Handles a Boolean deletion result with its own nested matcher. On true it removes entries
 * matching item.id and the given index, asks the repository to delete that code for thingName,
 * emits to commandFlow and then emits Unit. On false it stores the localized failure text in
 * uiState and emits Unit. Apart from the matcher, the steps and their order match
 * DeleteCodeSecondCollector.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.usercode.copy
import com.vellemex.ikeyconnect.v3.R
import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DeleteCodeThirdCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val item: AccessCodeItem,
    private val index: Int
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.accessCodes.removeIf(DeleteCodeMatcherC(item, index)::invoke)
            // thingName must be set whenever a deletion succeeds, else this throws before any
            // Unit is emitted.
            val ikeyId = viewModel.thingName!!
            (viewModel.deviceRepository)
                .deleteUserCode(item.id, index, ikeyId)
            (viewModel.commandFlow).emit(CommandResult.Failure)
            collector.emit(Unit)
        } else {
            // Handle failure.
            val uiState = viewModel.uiState
            uiState.update {
                it.copy(
                    errorMessageText = viewModel.application
                        .getString(R.string.delete_user_code_fail_toast)
                )
            }
            collector.emit(Unit)
        }
    }

    /**
     * Built once per successful result and passed to removeIf as a predicate through its invoke
     * reference.
     */
    private class DeleteCodeMatcherC(
        private val item: AccessCodeItem,
        private val index: Int
    ) {
        /**
         * Compares against the constructor's index argument, not item.index; with index 2, an
         * entry with the same id but index 3 is kept.
         */
        operator fun invoke(acc: AccessCodeItem) =
            acc.id == item.id && acc.index == index
    }
}
