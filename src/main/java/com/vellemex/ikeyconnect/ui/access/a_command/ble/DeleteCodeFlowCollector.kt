/*
 * Handles the Boolean result of deleting an access code. On true, it removes the entry with a
 * matching key and index from the view model's accessCodes list and from the device repository. On
 * false, it puts the failure toast text into uiState. In both cases it then forwards one Unit to
 * the downstream collector.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.usercode.copy
import com.vellemex.ikeyconnect.v3.R
import app.ble.endpoint.AccessCodeModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeleteCodeFlowCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val item: AccessCodeModel.AccessCodeItem,
    private val index: Int,
) : FlowCollector<T> {
    // On success the code is dropped locally and on the lock; on failure the error toast text is set.
    override suspend fun emit(value: T) {
        // A value that is not a Boolean fails this cast and throws.
        if (value as Boolean) {
            viewModel.accessCodes.removeIf { it.key == item.key && it.index == index }

            viewModel.deviceRepository.deleteAccessCode(key = item.key, index = index, address = viewModel.lockAddress!!)

            viewModel.commandFlow.emit(CommandResult.Failure)
        } else {
            viewModel.uiState.update {
                it.copy(
                    progressErrorMessageRes = viewModel.application.getString(R.string.delete_user_code_fail_toast),
                )
            }
        }
        collector.emit(Unit)
    }
}
