/*
 * Stores on the view model the lock found by the firmware version value, then releases it.
 */
package firmwareupdate

import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel

internal suspend fun loadFirmwareUpdate(viewModel: FirmwareUpdateViewModel) {
    viewModel.lockConnection = viewModel.lockProvider.getLockBySerial(viewModel.firmwareVersion!!)
    viewModel.lockConnection!!.release()
}
