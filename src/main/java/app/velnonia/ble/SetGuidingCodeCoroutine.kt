/*
 * Forwards enabled to the current job's setLockFlag and emits its result, throwing when the view
 * model has no current job.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.setGuidingCodeCoroutine(
    viewModel: VelnoNiaSettingsViewModel, 
    enabled: Boolean
) {
    val currentJob = viewModel.currentJob!!
    val result = currentJob.setLockFlag(enabled)
    emit(result)
}
