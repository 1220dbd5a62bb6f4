@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.settings.wifi

import app.accessory.Device
import app.connection.ScreenTags
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * The decompiled bodies of the Wi-Fi plug settings' init job as the suspend lambdas the flow
 * operators take, under the names InitSettingsJob gives them (@DebugMetadata:
 * collectMqttConnectionState and getDeviceRegistry).
 */
fun MqttConnectionStateCollector(viewModel: WiFiBCmdSettingsViewModel) =
    MqttConnectionStateCollector(viewModel, null) as suspend (ScreenTags) -> Unit

fun ConnectionStateExceptionLogger() =
    ConnectionStateExceptionLogger(null) as suspend FlowCollector<ScreenTags>.(Throwable) -> Unit

/** Loading on while the registry is read. */
fun DeviceRegistryStartHandler(viewModel: WiFiBCmdSettingsViewModel) =
    DeviceRegistryLoadingCollector(viewModel, null) as suspend FlowCollector<Unit>.() -> Unit

/** Loading off when the read ends, either way. */
fun DeviceRegistryCompletionHandler(viewModel: WiFiBCmdSettingsViewModel) =
    DeviceRegistryErrorCollector(viewModel, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit

fun DeviceRegistryErrorHandler(viewModel: WiFiBCmdSettingsViewModel) =
    DeviceRegistryErrorHandler(viewModel, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit

/** The lock's name as the plug settings show it. */
val Device.text: String? get() = getDisplayName()
