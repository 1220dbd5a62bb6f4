/*
 * Toggles a lock's security bolt on click by requesting the opposite of its current protrusion
 * state. A lock whose device has Wi-Fi or serial connectivity gets the command through the IoT
 * service by thing name and model. Otherwise the view model's allLock is used: its model picks an
 * extended status request for BLE2 models or a full status request for BLE3 models. The active
 * mode then picks the Wi-Fi use case or the non-Wi-Fi one.
 */
package app.home.ui

import app.ble.endpoint.BoltProtrusionStatus
import app.ble.endpoint.ProtrudeState
import app.connection.hasWifiOrSerial
import app.connection.isWifiType
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

class SecurityBoltClickHandler(
    private val protrudeMode: Int,
    private val lock: SunionLock,
    private val viewModel: HomeViewModel
) {
    suspend fun handle() {
        // Each branch sends the opposite state: a PROTRUDE mode leads to NOT_PROTRUDE requests,
        // and the reverse.
        when (protrudeMode) {
            ProtrudeState.PROTRUDE.value -> {
                val device = lock.device
                // A null device takes the allLock path, just like a device without Wi-Fi or
                // serial.
                if (device != null && device.hasWifiOrSerial()) {
                    viewModel.sunionIotService.notProtrude(device.thingName!!, device.model)
                } else {
                    // !! throws NullPointerException when the view model holds no allLock.
                    val allLock = viewModel.allLock!!
                    val lockState = allLock.requireState()
                    val model = lockState.model
                    val authRepository = allLock.authRepository
                    val lockFirmwareUseCase = allLock.lockFirmwareUseCase
                    // BLE2 models take a BoltProtrusionStatus value with the extended status
                    // calls. A model in neither list gets no request at all.
                    if (FirmwareModels.supportBle2FirmwareModels().contains(model)) {
                        if (allLock.requireState().activeMode.isWifiType()) {
                            lockFirmwareUseCase.fetchWifiExtendedStatus(
                                BoltProtrusionStatus.NOT_PROTRUDE.value,
                                authRepository.identityId
                            )
                        } else {
                            allLock.deviceStatusA2UseCase.fetchExtendedStatus(BoltProtrusionStatus.NOT_PROTRUDE.value)
                        }
                    } else if (FirmwareModels.supportBle3LockFirmwareModels().contains(model)) {
                        if (allLock.requireState().activeMode.isWifiType()) {
                            // BLE3 models use ProtrudeState values with the full status calls.
                            lockFirmwareUseCase.fetchWifiFullStatus(
                                ProtrudeState.NOT_PROTRUDE.value,
                                authRepository.identityId
                            )
                        } else {
                            allLock.deviceStatus82UseCase.fetchFullStatus(ProtrudeState.NOT_PROTRUDE.value)
                        }
                    }
                }
            }
            // Mirrors the branch above but requests protrusion.
            ProtrudeState.NOT_PROTRUDE.value -> {
                val device = lock.device
                if (device != null && device.hasWifiOrSerial()) {
                    viewModel.sunionIotService.protrude(device.thingName!!, device.model)
                } else {
                    val allLock = viewModel.allLock!!
                    val lockState = allLock.requireState()
                    val model = lockState.model
                    val authRepository = allLock.authRepository
                    val lockFirmwareUseCase = allLock.lockFirmwareUseCase
                    if (FirmwareModels.supportBle2FirmwareModels().contains(model)) {
                        if (allLock.requireState().activeMode.isWifiType()) {
                            lockFirmwareUseCase.fetchWifiExtendedStatus(
                                BoltProtrusionStatus.PROTRUDE.value,
                                authRepository.identityId
                            )
                        } else {
                            allLock.deviceStatusA2UseCase.fetchExtendedStatus(BoltProtrusionStatus.PROTRUDE.value)
                        }
                    } else if (FirmwareModels.supportBle3LockFirmwareModels().contains(model)) {
                        if (allLock.requireState().activeMode.isWifiType()) {
                            lockFirmwareUseCase.fetchWifiFullStatus(
                                ProtrudeState.PROTRUDE.value,
                                authRepository.identityId
                            )
                        } else {
                            allLock.deviceStatus82UseCase.fetchFullStatus(ProtrudeState.PROTRUDE.value)
                        }
                    }
                }
            }
        }
    }
}
