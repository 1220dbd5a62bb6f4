/*
 * Starts an OTA job through the IoT service from view-model fields and the lock's MAC address,
 * then emits the returned job id.
 */
package firmwareupdate

import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.startOtaFlow(viewModel: FirmwareUpdateViewModel) {
    val jobId = viewModel.iotService.startOta(
        deviceId = viewModel.firmwareName!!,
        token = viewModel.lockConnection?.requireState()?.macAddress!!,
        type = viewModel.deviceId!!,
        otaInfo = viewModel.otaInfo!!,
    )
    emit(jobId)
}
