/*
 * Wraps the v0_2 source as a Flow<Unit>, subscribing it with a DeviceExitAccessFlowCollector on
 * each collect, so each source value yields one Unit.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccessFlow(
    private val source: v0_2<*>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceExitAccessFlowCollector(collector))
    }
}
