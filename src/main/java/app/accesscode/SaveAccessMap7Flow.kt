/*
 * A cold flow adapter: each collect call subscribes upstream with a fresh SaveAccessMap7Collector
 * that reports Unit to the given collector.
 */
package app.accesscode

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveAccessMap7Flow(
    private val upstream: Flow<Boolean>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val target: Ref.IntRef,
    private val slot: Int,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SaveAccessMap7Collector(collector, viewModel, target, slot))
    }
}
