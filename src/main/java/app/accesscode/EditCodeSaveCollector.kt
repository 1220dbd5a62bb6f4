/*
 * Handles the Boolean result of editing an access code and emits one Unit downstream per value. On
 * collect, source receives an EditCodeSaveEmitter carrying codeInfo and entryId. False shows the
 * edit-failure toast and re-enables the button. True replaces the matching accessCodes entry with
 * currentCode, saves the slot and pin through deviceRepository, inserts a freshly built local
 * access, and posts a command result.
 */
package app.accesscode

import app.accessory.insertAccess
import app.accessory.saveAccess
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.a_command.ble.CommandResult
import com.vellemex.ikeyconnect.v3.R
import ei.v0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EditCodeSaveCollector(
    private val source: v0_2<*>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val codeInfo: Ref.IntRef,
    private val entryId: Int,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            EditCodeSaveEmitter(collector, viewModel, codeInfo, entryId)
        )
    }

    class EditCodeSaveEmitter<T>(
        private val collector: FlowCollector<Unit>,
        private val viewModel: ACmdAccessCodeViewModel,
        private val codeInfo: Ref.IntRef,
        private val entryId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A value that is not a Boolean throws ClassCastException.
            val isSuccess = value as Boolean
            if (!isSuccess) {
                viewModel.uiState.update { state ->
                    state.copy(
                        toastMessage = viewModel.context.getString(R.string.edit_user_code_fail_toast),
                        isButtonEnabled = true,
                    )
                }
                collector.emit(Unit)
                return
            }
            // access code successfully changed

            val idx = viewModel.accessCodes.indexOfFirst {
                // An entry matches only when its index equals codeInfo.element and its id equals
                // entryId. With entries (index 3, id 7) and (index 3, id 9), element 3 and entryId
                // 9 give idx 1.
                it.index == codeInfo.element && it.id == entryId
            }
            // With no match idx is -1 and accessCodes stays unchanged, but the repository save and
            // insert below still run.
            if (idx != -1) {
                val code = viewModel.currentCode!!
                viewModel.accessCodes.set(idx, code)
            }
            val pin = viewModel.pinCode!!
            viewModel.deviceRepository.saveAccess(codeInfo.element, entryId, pin)
            val access = viewModel.buildLocalAccesses(
                pin = viewModel.pinCode!!,
                codes = listOf(viewModel.currentCode!!)
            )[0]
            viewModel.deviceRepository.insertAccess(access)
            viewModel.commandFlow.emit(CommandResult.CommandResultCancelled.INSTANCE)
            collector.emit(Unit)
        }
    }
}
