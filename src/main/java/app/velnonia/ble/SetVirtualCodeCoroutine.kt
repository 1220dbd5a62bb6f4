/*
 * Forwards enabled to the current job's setVirtualCode and emits the result; a null current job
 * throws instead of emitting.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.setVirtualCodeCoroutine(
    viewModel: VelnoNiaSettingsViewModel, 
    enabled: Boolean
) {
    val currentJob = viewModel.currentJob!!
    val result = currentJob.setVirtualCode(enabled)
    emit(result)
}
