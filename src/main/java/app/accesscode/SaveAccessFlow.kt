/*
 * Handles each Boolean save result. On false, it sets a failure toast and the duplicated-code flag
 * in uiState. On true, it swaps the matching in-memory slot for currentCode, persists that code
 * for the lock and emits a cancelled command result. Unit goes downstream in both cases. indexRef
 * is a shared Ref.IntRef, read only when each value arrives, so it uses whatever index was set by
 * then.
 */
package app.accesscode

import app.accessory.insertAccess
import app.accessory.saveAccess
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.a_command.ble.CommandResult
import com.vellemex.ikeyconnect.v3.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SaveAccessFlow(
    private val source: Flow<Boolean>, private val viewModel: ACmdAccessCodeViewModel,
    private val indexRef: Ref.IntRef, private val type: Int
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SaveAccessEmitter(collector, viewModel, indexRef, type))
    }

    private class SaveAccessEmitter(
        private val collector: FlowCollector<Unit>, private val viewModel: ACmdAccessCodeViewModel,
        private val indexRef: Ref.IntRef, private val type: Int
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (!value) {
                // update applies copy to the current state, and only the toast text and the
                // duplicated flag change.
                viewModel.uiState.update {
                    it.copy(
                        toastMessage = viewModel.context.getString(R.string.edit_user_code_fail_toast),
                        shouldShowCodeDuplicatedError = true
                    )
                }
            } else {
                // replace the stored entry of the saved slot with the current code
                val position =
                    viewModel.accessCodes.indexOfFirst { it.index == indexRef.element && it.type == type }
                // A slot matches only when both index and type agree. With no match, accessCodes
                // is left as it is, but currentCode must still be non-null for the lines below.
                if (position != -1) viewModel.accessCodes[position] = viewModel.currentCode!!

                viewModel.deviceRepository.saveAccess(
                    indexRef.element,
                    type,
                    viewModel.lockName!!
                )
                val list = viewModel.toLocalAccessList(
                    viewModel.lockName!!,
                    listOf(viewModel.currentCode!!)
                )
                // list[0] is the entry built from the single currentCode passed in, so an empty
                // result here would throw.
                viewModel.deviceRepository.insertAccess(list[0])
                viewModel.commandFlow.emit(CommandResult.CommandResultCancelled.INSTANCE)
            }

            // Reached in both branches, so downstream gets Unit whether the save failed or
            // succeeded.
            collector.emit(Unit)
        }
    }

}
