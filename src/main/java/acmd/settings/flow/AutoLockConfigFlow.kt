/*
 * Reads the lock's current setting from the view model's repository and emits it once to the
 * collector.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockConfigFlow(
    private val viewModel: ACmdSettingsViewModel,
) {
    suspend fun run(collector: FlowCollector<LockConfig.LockConfigValues>) {
        // Throws if lockRepository is null or the setting is not LockConfigValues.
        val config = viewModel.lockRepository!!.getLockSetting() as LockConfig.LockConfigValues
        collector.emit(config)
    }
}
