/*
 * Turns each factory-reset result from source into a Unit signal, after FactoryResetCollector has
 * acted on it.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FactoryResetFlow(
    val source: Flow<Boolean>,
    val viewModel: ACmdSettingsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // On success without a thing name the wrapped collector throws, so no Unit arrives.
        source.collect(
            FactoryResetCollector(collector, viewModel)
        )
    }
}
