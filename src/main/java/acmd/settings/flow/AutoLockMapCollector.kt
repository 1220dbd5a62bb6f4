/*
 * Casts each incoming value to lock config values and sends its autoLockTime with the enabled flag
 * to the repository. It then forwards the Boolean result downstream in upstream order.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ACmdSettingsViewModel,
    private val enabled: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other type throws here and ends the flow.
        value as LockConfig.LockConfigValues
        // The auto-lock time goes through setSoundValue.
        val result = viewModel.lockRepository!!.setSoundValue(value.autoLockTime, enabled)
        collector.emit(result)
    }
}
