/*
 * Handles a Boolean deletion result like DeleteCodeFirstCollector, but matches entries with
 * AccessCodeMatcherAlt and emits the Unit separately at the end of each branch. On true the list
 * is pruned, the repository is asked to delete the code for item.id, index and thingName, and
 * commandFlow receives a result. On false uiState gets the localized failure text instead.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.usercode.copy
import com.vellemex.ikeyconnect.v3.R
import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DeleteCodeSecondCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val item: AccessCodeItem,
    private val index: Int
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.accessCodes.removeIf(AccessCodeMatcherAlt(item, index)::invoke)
            // Throws if thingName is null, leaving the list already changed and nothing emitted.
            val ikeyId = viewModel.thingName!!
            (viewModel.deviceRepository)
                .deleteUserCode(item.id, index, ikeyId)
            (viewModel.commandFlow).emit(CommandResult.Failure)
            // Sent only after deleteUserCode and the commandFlow emit have returned.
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
            // The failure branch also yields one Unit, so downstream sees exactly one Unit per
            // upstream value unless a step throws.
            collector.emit(Unit)
        }
    }
}
