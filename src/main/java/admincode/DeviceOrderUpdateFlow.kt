/*
 * Turns each upstream Unit into a UserSyncUpdateResponse by sending a device order update. The
 * update is built from the view model's current code, the order in the validator state and the
 * lock name from the UI state. Downstream receives the response returned by the use case, so this
 * flow changes the element type.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceOrderUpdateFlow(
    private val lockInfo: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val source: Flow<Unit>,
) : Flow<UserSyncUpdateResponse> {
    override suspend fun collect(collector: FlowCollector<UserSyncUpdateResponse>) {
        source.collect(DeviceOrderUpdateCollector(lockInfo, viewModel, collector))
    }

    private class DeviceOrderUpdateCollector(
        private val lockInfo: AdminCodeUiState,
        private val viewModel: AdminCodeViewModel,
        private val collector: FlowCollector<UserSyncUpdateResponse>,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val order = DeviceOrder(
                deviceId = viewModel.currentCode!!,
                oldOrder = viewModel.codeValidator!!.requireState().order,
                newOrder = lockInfo.lockName,
            )
            // Downstream gets exactly one result per upstream value, emitted only after
            // updateDeviceOrder returns.
            val result = viewModel.deviceOrderUseCase.updateDeviceOrder(order)
            collector.emit(result)
        }
    }
}
