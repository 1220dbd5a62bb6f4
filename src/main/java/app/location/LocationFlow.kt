/*
 * Wraps an upstream flow and ignores each value it receives. For each value, it syncs the lock's
 * delete-device status, emits Granted on the view model's event flow, and closes the lock
 * connection if one is open. The close result, or null, is passed downstream.
 */
package app.location

import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationState
import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFlow(
    private val upstream: Flow<Unit?>,
    private val viewModel: RequestLocationViewModel
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        upstream.collect(
            FlowCollector { value ->
                viewModel.lock!!.syncDeleteDeviceStatus()
                viewModel.eventFlow.emit(RequestLocationState.Granted.instance)
                val result = viewModel.lock?.let { lock ->
                    if (lock.isConnected() == true) {
                        lock.closeConnection()
                    }
                }
                collector.emit(result)
            }
        )
    }
}
