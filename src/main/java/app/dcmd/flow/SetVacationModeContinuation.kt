package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the vacation mode setting to the device and emits the result.
 */
suspend fun setVacationMode(
    flowCollector: FlowCollector<Unit>,
    viewModel: DCmdSettingsViewModel,
    vacationMode: Boolean,
) {
    // The collector receives only the completion of the call; a null lockDevice throws before any
    // emit.
    flowCollector.emit(viewModel.lockDevice!!.setBeepOn(vacationMode))
}
