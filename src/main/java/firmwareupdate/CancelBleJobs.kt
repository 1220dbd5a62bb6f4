/*
 * Cancels the pending OTA request on the lock connection, and throws if the connection or the
 * request id is unset.
 */
package firmwareupdate

import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel

internal suspend fun cancelBleJobs(viewModel: FirmwareUpdateViewModel) {
    viewModel.lockConnection!!.setOTACancel(viewModel.pendingRequestId!!)
}
