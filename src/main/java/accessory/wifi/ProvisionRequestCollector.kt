/*
 * Turns the nullable Accessory flow into a Unit flow by routing each accessory through
 * ProvisionRequestMapper, which updates the view model before signalling downstream.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import app.accessory.Accessory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProvisionRequestCollector(
	private val upstream: Flow<Accessory?>,
	private val viewModel: AccessoryConnectWifiViewModel,
) : Flow<Unit> {
	override suspend fun collect(collector: FlowCollector<Unit>) {
		upstream.collect(ProvisionRequestMapper(collector, viewModel))
	}
}
