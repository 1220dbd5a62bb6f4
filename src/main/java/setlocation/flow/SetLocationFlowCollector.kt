/*
 * Takes each registry update response, passes a_2.a.a a text that includes it, and then emits Unit
 * downstream.
 */
package setlocation.flow

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

internal class SetLocationFlowCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<DeviceRegistryUpdateResponse> {
    override suspend fun emit(value: DeviceRegistryUpdateResponse) {
        a_2.a.a("setLocation: $value")
        collector.emit(Unit)
    }
}
