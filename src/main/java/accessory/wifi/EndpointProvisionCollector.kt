/*
 * Wraps an upstream Unit flow so each emission passes through EndpointProvisionMapper, with the
 * shared view model, before it reaches the collector.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndpointProvisionCollector(
	private val upstream: Flow<Unit>,
	private val viewModel: AccessoryConnectWifiViewModel,
) : Flow<Unit> {
	override suspend fun collect(collector: FlowCollector<Unit>) {
		upstream.collect(EndpointProvisionMapper(collector, viewModel))
	}
}
