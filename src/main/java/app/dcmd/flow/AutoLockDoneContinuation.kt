package app.dcmd.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the lock configuration from the device and emits it.
 */
suspend fun autoLockDone(
    flowCollector: FlowCollector<LockConfig.D4>,
    viewModel: DCmdSettingsViewModel
) {
    // If the returned setting is not a D4, the cast throws and nothing is emitted.
    flowCollector.emit(viewModel.lockDevice!!.getLockSetting() as LockConfig.D4)
}
