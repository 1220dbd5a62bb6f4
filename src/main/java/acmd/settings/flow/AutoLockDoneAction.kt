/*
 * Emits the lock's current setting, read from the view model's repository, into whatever collector
 * is passed.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockDoneAction(
    private val viewModel: ACmdSettingsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The cast throws on any other setting type, so nothing is emitted then.
        collector.emit(
            viewModel.lockRepository!!.getLockSetting() as LockConfig.A0
        )
    }
}
