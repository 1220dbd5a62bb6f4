/*
 * Handles an OTA start response by checking the OTA status and then either navigating or showing a
 * failure.
 */
package com.vellemex.ikeyconnect.ui.settings.firmware_update

import com.vellemex.ikeyconnect.data.remote.api.OtaStartResponse
import com.vellemex.ikeyconnect.v3.R

suspend fun FirmwareUpdateViewModel.onStartStatus(management: OtaStartResponse) {
    // A false status shows the failure message and returns before Navigate is emitted.
    if (!lockMqttCallbackUseCase.getOtaStatus()) return showMessage(application.getString(R.string.connect_to_wifi_state_failed), true)
    eventChannel.emit(FirmwareUpdateViewModel.UiEvent.Navigate)

}
