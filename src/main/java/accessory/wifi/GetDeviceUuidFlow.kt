package accessory.wifi

import app.accessory.Accessory
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetDeviceUuidFlow(private val viewModel: AccessoryConnectWifiViewModel) {
    /**
     * Emits one value, the accessory for the uuid. A missing uuid throws before anything is
     * emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Accessory?>) {
        val flow = flow {
            val uuid = viewModel.uuid ?: throw Exception("uuid is null")
            val accessory = viewModel.accessoryRepository.getAccessory(uuid)
            emit(accessory)
        }
        flow.collect(collector)
    }
}
