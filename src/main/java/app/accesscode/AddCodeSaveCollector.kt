/*
 * Turns each Boolean result from source into one Unit for the downstream collector, updating the
 * view model along the way. On collect, source is handed an AddCodeSaveEmitter bound to the
 * caller's collector. False shows a failure toast and re-enables the button. True adds
 * viewModel.currentCode to accessCodes, stores a local access built from pinCode, and posts
 * success on commandFlow.
 */
package app.accesscode

import app.accessory.insertAccess
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.a_command.ble.CommandResult
import com.vellemex.ikeyconnect.v3.R
import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AddCodeSaveCollector(
    private val source: v0_2<*>,
    private val viewModel: ACmdAccessCodeViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            AddCodeSaveEmitter(collector, viewModel)
        )
    }

    class AddCodeSaveEmitter<T>(
        private val collector: FlowCollector<Unit>,
        private val viewModel: ACmdAccessCodeViewModel,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every value from source must be a Boolean; anything else throws ClassCastException.
            val isSuccess = value as Boolean
            if (!isSuccess) {
                viewModel.uiState.update { state ->
                    state.copy(
                        toastMessage = viewModel.context.getString(R.string.add_user_code_fail_toast),
                        isButtonEnabled = true,
                    )
                }
                collector.emit(Unit)
                return
            }
            // currentCode and pinCode must both be non-null when a true value arrives, or the !!
            // throws.
            val code = viewModel.currentCode!!
            viewModel.accessCodes.add(code)
            val pin = viewModel.pinCode!!
            val access = viewModel.buildLocalAccesses(
                pin = pin,
                codes = listOf(viewModel.currentCode!!)
            )[0]
            viewModel.deviceRepository.insertAccess(access)
            viewModel.commandFlow.emit(CommandResult.CommandResultSuccess.INSTANCE)
            collector.emit(Unit)
        }
    }
}
