/*
 * Deletes the device named by the repository state's thingName and emits Unit, or emits null when
 * there is no lockRepository or no thingName.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExecuteDeleteAction(
    private val viewModel: ACmdSettingsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit?>) =
        collector.emit(viewModel.lockRepository?.run {
            this.requireState().thingName?.let { code ->
                viewModel.lockRepository!!.deleteDevice(code)
                Unit
            }
        })
}
