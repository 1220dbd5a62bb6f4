/*
 * Emits the result of releasing the current lock connection, or null when no connection is set.
 */
package firmwareupdate

import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit?>.forwardUpdateEvents(viewModel: FirmwareUpdateViewModel) {
    emit(
        viewModel.lockConnection?.let { connection ->
            connection.release()
        }
    )
}
