package com.vellemex.ikeyconnect.ui.settings.firmware_update

import com.vellemex.ikeyconnect.data.remote.api.OtaStartResponse

suspend fun FirmwareUpdateViewModel.onStartStatus(management: OtaStartResponse) {
    // OTA status is requested before moving to the next screen.
    lockMqttCallbackUseCase.getOtaStatus()
    eventChannel.emit(FirmwareUpdateViewModel.UiEvent.Navigate)

}
