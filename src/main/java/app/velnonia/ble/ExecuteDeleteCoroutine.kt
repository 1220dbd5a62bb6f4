/*
 * Asks the view model's current job to delete the device named by its state's thingName and emits
 * Unit, or emits null when the job or thingName is null.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit?>.executeDeleteCoroutine(viewModel: VelnoNiaSettingsViewModel) {
    val currentJob = viewModel.currentJob
    val result = currentJob?.let { job ->
        val deviceId = job.requireState().thingName
        deviceId?.let { id ->
            viewModel.currentJob!!.deleteDevice(id)
            Unit
        }
    }
    emit(result)
}
