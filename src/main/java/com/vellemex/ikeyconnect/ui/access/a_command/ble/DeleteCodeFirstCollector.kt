/*
 * Handles each Boolean deletion result. On true it removes matching entries from the view model's
 * accessCodes, calls deleteUserCode with item.id, index and thingName, and emits to commandFlow.
 * On false it puts the localized delete-failure text into uiState. Both branches then reach one
 * shared emit of Unit downstream.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.usercode.copy
import com.vellemex.ikeyconnect.v3.R
import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DeleteCodeFirstCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val item: AccessCodeItem,
    private val index: Int
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // removeIf drops every entry AccessCodeMatcher accepts, so zero, one or several
            // entries may go, and it runs before the repository call.
            viewModel.accessCodes.removeIf(AccessCodeMatcher(item, index)::invoke)
            // Throws if thingName is null, after the local list has already been changed.
            val ikeyId = viewModel.thingName!!
            (viewModel.deviceRepository)
                .deleteUserCode(item.id, index, ikeyId)
            (viewModel.commandFlow).emit(CommandResult.Failure)
        } else {
            // Handle failure.
            val uiState = viewModel.uiState
            // update replaces only errorMessageText on a copy of the current state and keeps every
            // other field.
            uiState.update {
                it.copy(
                    errorMessageText = viewModel.application
                        .getString(R.string.delete_user_code_fail_toast)
                )
            }
        }
        // A value yields no Unit if any step above throws.
        collector.emit(Unit)
    }
}
