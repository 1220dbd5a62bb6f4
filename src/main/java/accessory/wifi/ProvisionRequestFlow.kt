/*
 * Cold flow that, on each collect, looks up the accessory for the view model's MAC address and
 * emits the result once, possibly null.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import app.accessory.Accessory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProvisionRequestFlow(
	private val viewModel: AccessoryConnectWifiViewModel,
) : Flow<Accessory?> {
	override suspend fun collect(collector: FlowCollector<Accessory?>) {
		val value = with(viewModel) {
			// macAddress must be set before collection; if it is null, this throws.
			accessoryRepository.dao.getById(macAddress!!)
		}
		collector.emit(value)
	}
}
