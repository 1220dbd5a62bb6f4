/*
 * Starts a factory reset with the view model's current input text and emits the repository's
 * result to the collector given at construction.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FactoryResetDialogConfirm(
    private val viewModel: ACmdSettingsViewModel,
    private val collector: FlowCollector<Any?>,
) {
    suspend operator fun invoke() {
        val result =
            viewModel.lockRepository!!.factoryReset(viewModel.inputText.value)
        collector.emit(result)
    }
}
