/*
 * Turns each Unit signal from the upstream flow into one device-add request sent through the view
 * model's device use case, then passes the response downstream. Work starts only when collect is
 * called.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddResponse
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceAddCollector(
    private val upstream: Flow<Unit>,
    private val viewModel: WifiListViewModel,
    private val request: DeviceAddRequest,
) : Flow<DeviceAddResponse> {

    override suspend fun collect(collector: FlowCollector<DeviceAddResponse>) {
        upstream.collect(
            object : FlowCollector<Unit> {
                override suspend fun emit(value: Unit) {
                    // Each upstream emission sends the same request object again. The call
                    // suspends inside the upstream collector, so the next upstream value is
                    // handled only after this response has been emitted.
                    val result = viewModel.deviceUseCase.addDevice(request)
                    collector.emit(result)
                }
            }
        )
    }
}
