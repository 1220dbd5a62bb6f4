package app.velnonia.ble

import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel

/**
 * The firmware version row of the 8-command BLE settings: the version the lock reports in its 0x82 status (main and
 * sub version), kept as the registry's MCU version, which the row shows and the firmware-update route is given.
 */
suspend fun readLockVersion(viewModel: VelnoNiaSettingsViewModel) {
    val status = viewModel.lock!!.getDeviceStatus() as StatusReport.FullStatus
    viewModel.updateRegistry { it?.copy(mcuVersion = "${status.mainVersion}.${status.subVersion}") }
}
