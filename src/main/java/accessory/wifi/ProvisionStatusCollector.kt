/*
 * Routes each upstream Unit emission through ProvisionStatusMapper, which starts status
 * observation before the signal continues downstream.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProvisionStatusCollector(
	private val upstream: Flow<Unit>,
	private val viewModel: AccessoryConnectWifiViewModel,
) : Flow<Unit> {
	override suspend fun collect(collector: FlowCollector<Unit>) {
		upstream.collect(ProvisionStatusMapper(collector, viewModel))
	}
}
