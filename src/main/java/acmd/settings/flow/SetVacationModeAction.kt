/*
 * Passes enable to the repository's setBeepOn and emits whatever it returns into the given
 * collector.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetVacationModeAction(
    private val viewModel: ACmdSettingsViewModel,
    private val enable: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The result is emitted untyped, as the collector takes Any?.
        collector.emit(
            viewModel.lockRepository!!.setBeepOn(enable)
        )
    }
}
