/*
 * Exposes the v0_2 source as a Flow<Unit> whose collect routes each source value through a new
 * DeviceExitAccessSecondFlowCollector.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccessSecondFlow(
    private val source: v0_2<*>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceExitAccessSecondFlowCollector(collector))
    }
}
