/*
 * Calls setOption with the open flag and emits its result; a null lockRepository throws before
 * anything is emitted.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetFastPassageModeAction(
    private val viewModel: ACmdSettingsViewModel,
    private val open: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(viewModel.lockRepository!!.setOption(open))
}
