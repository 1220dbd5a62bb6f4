/*
 * Sends a lock command for the given lock's thing name and device model through the view model's
 * IoT service, then emits Unit once that call returns.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class WiFiLockClickContinuation(
    private val viewModel: HomeViewModel,
    private val lock: SunionLock
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        viewModel.iotService.lock(lock.thingName, lock.device.model)
        collector.emit(Unit)
    }
}
