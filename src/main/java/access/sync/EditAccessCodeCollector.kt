/*
 * Turns a flow of Boolean edit results into a flow of Unit signals for editing an existing access
 * code. On true, it replaces the matching entry in the view model's code list with currentCode,
 * saves and inserts the access record through userCodeRemote, and sends a DropdownCommand.Gamma
 * event. On false, it publishes an alert on uiState. Each upstream value yields exactly one
 * downstream Unit, sent only after the side effects finish. codeIndex is a shared mutable Ref that
 * is read when each value arrives, not when the flow is built.
 */
package access.sync

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.d_command.DropdownCommand
import com.vellemex.ikeyconnect.v3.R
import app.accessory.insertAccess
import app.accessory.saveAccess
import app.usercode.copy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditAccessCodeCollector(private val source: Flow<Boolean>, private val viewModel: DCmdAccessCodeViewModel, private val codeIndex: Ref.IntRef) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // No work starts until this flow is collected. Each collection wraps the downstream
        // collector in its own emitter.
        source.collect(EditAccessCodeEmitter(collector, viewModel, codeIndex))
    }

    class EditAccessCodeEmitter(private val downstream: FlowCollector<Unit>, private val viewModel: DCmdAccessCodeViewModel, private val codeIndex: Ref.IntRef) : FlowCollector<Boolean> {
        companion object {
            const val userCode = 0
            /**
             * Matches the -1 that indexOfFirst returns when no element satisfies the predicate.
             */
            const val NOT_FOUND = -1
        }

        override suspend fun emit(value: Boolean) {
            if (value) {
                val index = viewModel.codeList.indexOfFirst { it.id == codeIndex.element }
                // If no entry has this id, the list stays unchanged, but the save and insert below
                // still run.
                if (index != NOT_FOUND) viewModel.codeList[index] = viewModel.currentCode!!
                val lockMac = viewModel.lockMac!!
                viewModel.userCodeRemote.saveAccess(codeIndex.element, userCode, lockMac)
                // Converts the single current code into local access records; list[0] throws if
                // the conversion returns an empty list.
                val list = viewModel.toLocalAccessList(viewModel.lockMac!!, listOf(viewModel.currentCode!!))
                viewModel.userCodeRemote.insertAccess(list[0])
                // The event is sent before the downstream Unit, so observers see the edit event
                // first.
                viewModel._events.emit(DropdownCommand.Gamma.INSTANCE)
                downstream.emit(Unit)
            } else {
                // Retry until the failure state is published
                while (true) {
                    val prevState = viewModel.uiState.value
                    val newState = prevState.copy(alertMessage = viewModel.context.getString(R.string.edit_user_code_fail_toast), showAlert = true)
                    // If another update changed uiState between the read and this set,
                    // compareAndSet returns false and the loop re-reads the state, so that
                    // concurrent change is not overwritten.
                    val isSet = viewModel.uiState.compareAndSet(prevState, newState)
                    if (isSet) {
                        downstream.emit(Unit)
                        return
                    }
                }
            }
        }
    }
}
