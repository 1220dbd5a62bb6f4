/*
 * Wraps the upstream reset-result flow so that collecting it routes every Boolean through
 * FactoryResetCollector, which emits one Unit downstream per result.
 */
package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FactoryResetFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: DCmdSettingsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(FactoryResetCollector(collector, viewModel))
    }
}
