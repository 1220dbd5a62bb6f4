/*
 * Cold flow that reads the thing name and the current registry fields from the view model. It
 * sends them with the new offline-notification flag to the IoT service and emits the single
 * response.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.flow

fun OfflineNotificationRegistryUpdate(viewModel: WiFiVelnoNiaSettingsViewModel, enabled: Boolean) = flow {
    val iotService = viewModel.iotService
    // These checks run only on collection: a null thingName throws Exception, and the later lines
    // throw NullPointerException if currentRegistryUiModel holds null.
    val thingName = viewModel.thingName ?: throw Exception("thingName is null")
    val thingDeviceName = viewModel.currentRegistryUiModel.value!!.deviceName
    val thingModel = viewModel.currentRegistryUiModel.value!!.model
    val statusNotification = viewModel.currentRegistryUiModel.value!!.statusNotification
    val activeMode = viewModel.currentRegistryUiModel.value!!.activeMode
    val registryModel = viewModel.registryModelFlow.value
    // The arguments are positional: enabled sits between activeMode and statusNotification.
    emit(iotService.updateDeviceRegistry(thingName, thingDeviceName, activeMode, enabled, statusNotification, thingModel, registryModel))
}
