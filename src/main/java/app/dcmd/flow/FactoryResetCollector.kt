/*
 * Handles the factory-reset outcome: on success it deletes the device, syncs the delete status and
 * navigates to the third destination; either way it sets a toast message, then signals downstream.
 */
package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdDestination
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FactoryResetCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: DCmdSettingsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val message = if (value) {
            // 出厂重置成功之后删除设备
            viewModel.lockDevice!!.deleteDevice(viewModel.lockDevice!!.requireState().deviceId!!)
            viewModel.lockDevice!!.syncDeleteDeviceStatus()
            viewModel.events.emit(DCmdDestination.DCmdDestinationThird.INSTANCE)

            viewModel.applicationContext.getString(R.string.setting_factory_reset_success)
        } else {
            viewModel.applicationContext.getString(R.string.setting_factory_reset_fail)
        }
        viewModel.uiState.update {
            it.copy(toastMessage = message)
        }
        downstream.emit(Unit)
    }
}
