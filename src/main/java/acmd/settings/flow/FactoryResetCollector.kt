package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdBleState
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FactoryResetCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: ACmdSettingsViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(isSuccess: Boolean) {
        // On success remove the device and send the client to page C
        if (isSuccess) {
            // Throws if there is no thing name (deleteDevice takes it), so no event, toast or downstream emit follows.
            viewModel.lockRepository!!.requireState().thingName!!
                .let { mac ->
                    viewModel.lockRepository!!.deleteDevice(mac)
                    // The status sync runs after the device is deleted.
                    viewModel.lockRepository!!.syncDeleteDeviceStatus()
                }
            // Navigation happens only on success; a failure still gets a toast.
            viewModel.event.emit(ACmdBleState.ACmdBleStateC.INSTANCE)
        }

        viewModel.uiState.update {
            it.copy(
                toastMessage = if (isSuccess) {
                    viewModel.application
                        .getString(R.string.setting_factory_reset_success)
                } else {
                    viewModel.application
                        .getString(R.string.setting_factory_reset_fail)
                }
            )
        }

        // Emits Unit once the toast is set, whether the reset succeeded or not.
        downstream.emit(Unit)
    }
}
