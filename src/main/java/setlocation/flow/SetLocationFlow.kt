/*
 * Adapts an upstream of registry update responses into a Unit flow, one Unit per response, through
 * SetLocationFlowCollector.
 */
package setlocation.flow

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetLocationFlow(
    private val upstream: v0_2<com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SetLocationFlowCollector(collector))
    }
}
