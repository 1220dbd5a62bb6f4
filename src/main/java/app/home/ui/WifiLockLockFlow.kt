/*
 * Sends a lock command by thing name and device model through the IoT service, then emits Unit; if
 * the call throws, nothing is emitted.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class WifiLockLockFlow(
    private val viewModel: HomeViewModel,
    private val lock: SunionLock
) {
    suspend fun run(collector: FlowCollector<Unit>) {
        viewModel.sunionIotService.lock(lock.thingName, lock.device.model)
        collector.emit(Unit)
    }
}
