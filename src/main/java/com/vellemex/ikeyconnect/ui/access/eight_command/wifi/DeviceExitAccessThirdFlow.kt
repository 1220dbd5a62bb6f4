/*
 * Turns the v0_2 source into a Flow<Unit> by collecting it with a
 * DeviceExitAccessThirdFlowCollector that wraps the caller's collector.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccessThirdFlow(
    private val source: v0_2<*>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceExitAccessThirdFlowCollector(collector))
    }
}
