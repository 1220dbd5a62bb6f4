/*
 * Wraps an upstream Unit flow so that each item goes through ExecuteDeleteMapFlowCollector, which
 * may remove credentials and close the lock connection before it forwards Unit downstream.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExecuteDeleteMapFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: ACmdSettingsViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            ExecuteDeleteMapFlowCollector(
                collector,
                viewModel,
            ),
        )
    }
}
