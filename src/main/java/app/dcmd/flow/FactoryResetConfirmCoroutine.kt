/*
 * Runs a factory reset on the lock, passing the current battery text, and emits its Boolean result
 * once to the collector.
 */
package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

//region 出厂重置
class FactoryResetConfirmCoroutine(private val viewModel: DCmdSettingsViewModel) {
    suspend fun run(collector: FlowCollector<Boolean>) {
        collector.emit(
                    viewModel.lockDevice!!.factoryReset(
                viewModel.batteryText.value
            )
        )
    }
}
