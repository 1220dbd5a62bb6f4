/*
 * Adapts the v0_2 source into a Flow<Unit>: each collect subscribes the source through a
 * DeleteUserFlowCollector bound to the downstream collector and view model.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteUserFlow2(
    private val source: v0_2<*>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeleteUserFlowCollector(collector, viewModel))
    }
}
