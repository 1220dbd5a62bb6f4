/*
 * Suspending step that copies the saved registry with operatingSound set from enabled via
 * boolToCode. It passes the copy to updateDeviceRegistry and emits that single response; with no
 * saved model, null is passed instead.
 */
package app.wifi.settings

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetOperatingSoundCoroutine(
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<DeviceRegistryUpdateResponse>) {
        flowCollector.emit(
            viewModel.updateDeviceRegistry(
                viewModel.savedRegistryModel.value?.copy(operatingSound = enabled.boolToCode()),
            ),
        )
    }
}
