/*
 * Maps each D4 setting from upstream to the Boolean that setSoundValue returns for its
 * autoLockTime and the enabled flag, then emits it downstream.
 */
package app.dcmd.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class AutoLockCollector(private val downstream: FlowCollector<Boolean>, private val viewModel: DCmdSettingsViewModel, private val enabled: Boolean) : FlowCollector<LockConfig.D4> {
    override suspend fun emit(value: LockConfig.D4) {
        downstream.emit(viewModel.lockDevice!!.setSoundValue(value.autoLockTime, enabled))
    }
}
