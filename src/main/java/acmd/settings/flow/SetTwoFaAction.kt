/*
 * Passes enable to the repository's setLockOption2 and emits its Boolean result into the given
 * collector.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetTwoFaAction(
    private val viewModel: ACmdSettingsViewModel,
    private val enable:Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // One value is emitted per invoke, after setLockOption2 returns.
        collector.emit(
            viewModel.lockRepository!!.setLockOption2(
                isOn = enable
            )
        )
    }
}
