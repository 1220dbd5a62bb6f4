/*
 * Requests the MAC address, then emits a single Unit so the connect flow's later steps run once.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.flow.FlowCollector

class MacAddressFlowCollector(private val viewModel: WifiListViewModel) {
    suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        viewModel.lockMqttCallbackUseCase.getMacAddress()
        flowCollector.emit(Unit)
    }
}
