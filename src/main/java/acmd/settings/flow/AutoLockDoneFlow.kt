/*
 * Maps each A0 lock configuration from source to one Boolean result by handing it to
 * AutoLockCollector.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockDoneFlow(
    val source: Flow<LockConfig.A0>,
    val viewModel: ACmdSettingsViewModel,
    val autolockTime:Int?,
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null autolockTime makes the collector reuse each configuration's own auto-lock time.
        source.collect(
            AutoLockCollector(collector,viewModel,autolockTime)
        )
    }
}
