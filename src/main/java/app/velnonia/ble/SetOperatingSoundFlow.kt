/*
 * Emits exactly one value, the Boolean returned by setLockEnable for the requested state.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.setOperatingSoundFlow(
    viewModel: VelnoNiaSettingsViewModel,
    enabled: Boolean,
) {
    // Throws if the lock has not been resolved yet.
    val lock = viewModel.lock!!
    emit(lock.setLockEnable(enabled))
}
