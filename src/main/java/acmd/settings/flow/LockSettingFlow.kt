/*
 * Turns a flow of A0 lock settings into a flow of pairs, each holding one setting and a string
 * fetched from lockUtilityUseCase, by collecting upstream through LockSettingFlowCollector.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockSettingFlow(
    private val upstream: Flow<LockConfig.A0>,
    private val viewModel: ACmdSettingsViewModel,
) : Flow<Pair<LockConfig.A0, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<LockConfig.A0, String>>) {
        upstream.collect(
            LockSettingFlowCollector(
                collector,
                viewModel,
            ),
        )
    }
}
