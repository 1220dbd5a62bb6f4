/*
 * Maps each device-registry update response to a UI action for SetLocationViewModel, then emits
 * Unit downstream. Each response triggers fetchSettingStatus on the view model's lock: true sends
 * the stop action, and false sends the start action and clears the loading flag.
 */
package app.autounlock

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockAction
import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tj.a_2

class SetLocationFlow(
    private val upstream: Flow<DeviceRegistryUpdateResponse>,
    private val model: SetLocationViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {

        val mapCollector = SetLocationMapCollector(collector, model)
        upstream.collect(mapCollector)
    }

    private class SetLocationMapCollector(
        private val downstream: FlowCollector<Unit>,
        private val model: SetLocationViewModel,
    ) : FlowCollector<DeviceRegistryUpdateResponse> {
        override suspend fun emit(response: DeviceRegistryUpdateResponse) {
            a_2.a.a("setLocation: $response")
            // model.lock must be set before any response arrives; otherwise the !! throws.
            val result = model.lock!!.fetchSettingStatus()
            if (result) {
                model.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionStop.INSTANCE)
            } else {
                model.mutableEvents.emit(AutoUnlockAction.AutoUnlockActionStart.INSTANCE)
                // Only the false branch clears isLoading; after a stop action the loading flag
                // stays as it was.
                model.mutableState.update {
                    it.copy(isLoading = false)
                }
            }
            downstream.emit(Unit)
        }
    }
}
