/*
 * Looks up the lock whose UUID equals the given device id and emits it, possibly null, so it can
 * serve as a flow builder block.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.AllLock

class WifiListInitFlow(
    private val viewModel: AccessoryWifiListViewModel,
    private val deviceId: String
) : suspend (FlowCollector<AllLock?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AllLock?>) {
        val lock = viewModel.lockProvider.getLockByUuid(deviceId)
        collector.emit(lock)
    }
}
