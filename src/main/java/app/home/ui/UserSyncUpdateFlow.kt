/*
 * Maps each value from a source flow to a device-name update and emits the response. Collection is
 * forwarded to a private collector that ignores the upstream value and calls updateDeviceName once
 * per item with the fixed device name.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import ei.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSyncUpdateFlow(
    private val source: n_2<*>,
    private val viewModel: HomeViewModel,
    private val deviceName: String,
) : Flow<UserSyncUpdateResponse> {
    override suspend fun collect(collector: FlowCollector<UserSyncUpdateResponse>) {
        source.collect(
            DeviceNameUpdateCollector(collector, viewModel, deviceName)
        )
    }

    private class DeviceNameUpdateCollector<T>(
        private val collector: FlowCollector<UserSyncUpdateResponse>,
        private val viewModel: HomeViewModel,
        private val deviceName: String,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(
                viewModel.deviceOrderUseCase.updateDeviceName(
                    deviceName = deviceName,
                    lockName = viewModel.uiStateFlow.value.tempLockName,
                )
            )
        }
    }
}
