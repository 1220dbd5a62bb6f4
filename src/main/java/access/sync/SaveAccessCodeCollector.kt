/*
 * Turns a flow of Boolean add results into a flow of Unit signals for adding an access code. On
 * true, it appends currentCode to codeList, inserts its local access record through userCodeRemote
 * and sends a DropdownCommand.Alpha event. Unlike the edit path, it makes no saveAccess call and
 * does no id lookup. On false, it sets the add-failure alert on uiState with a compare-and-set
 * retry. Exactly one Unit goes downstream per upstream value.
 */
package access.sync

import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.d_command.DropdownCommand
import com.vellemex.ikeyconnect.v3.R
import app.accessory.insertAccess
import app.usercode.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveAccessCodeCollector(private val source: Flow<Boolean>, private val viewModel: DCmdAccessCodeViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SaveAccessCodeEmitter(collector, viewModel))
    }

    class SaveAccessCodeEmitter(private val downstream: FlowCollector<Unit>, private val viewModel: DCmdAccessCodeViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                val index = 0
                // Appends without checking for an existing entry with the same id, so repeated
                // successes add duplicates.
                viewModel.codeList.add(viewModel.currentCode!!)
                val list = viewModel.toLocalAccessList(viewModel.lockMac!!, listOf(viewModel.currentCode!!))
                // index 0 takes the first record produced for the one-element input list.
                viewModel.userCodeRemote.insertAccess(list[index])
                viewModel._events.emit(DropdownCommand.Alpha.INSTANCE)
                downstream.emit(Unit)
            } else {
                // Retry until the failure state is published
                while (true) {
                    val prevState = viewModel.uiState.value
                    val newState = prevState.copy(alertMessage = viewModel.context.getString(R.string.add_user_code_fail_toast), showAlert = true)
                    // A failed compare-and-set means the state changed after it was read, so the
                    // loop rebuilds the alert from the newer state.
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
