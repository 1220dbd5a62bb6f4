/*
 * Sends the enabled flag to the lock through setLockOption3 and emits the returned result once.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCodeFlow(
    private val viewModel: ACmdSettingsViewModel,
    private val enabled: Boolean,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        // If lockRepository is null this throws and nothing is emitted.
        val result = viewModel.lockRepository!!.setLockOption3(enabled)
        collector.emit(result)
    }
}
