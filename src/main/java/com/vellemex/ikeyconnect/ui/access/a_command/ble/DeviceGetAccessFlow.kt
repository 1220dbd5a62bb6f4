/*
 * A Flow of Unit that collects exitFlow through a DeviceGetAccessCollector each time it is
 * collected. As a result, every exitFlow value updates the view model's uiState and produces one
 * Unit.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceGetAccessFlow(
    private val exitFlow: v0_2<*>,
    private val viewModel: ACmdAccessCodeViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        exitFlow.collect(
            DeviceGetAccessCollector<Any?>(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
