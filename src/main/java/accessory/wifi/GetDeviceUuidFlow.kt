/*
 * Finds the accessory for the view model's UUID through accessoryRepository and passes it,
 * possibly null, to the given collector as a single emission; a null UUID fails the collection
 * with an Exception.
 */
package accessory.wifi

import app.accessory.Accessory
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetDeviceUuidFlow(private val viewModel: AccessoryConnectWifiViewModel) : suspend (FlowCollector<Accessory?>) -> Unit {
    /** The form ConnectWifiStateHandler builds (the decompiled lambda's continuation is not used). */
    constructor(viewModel: AccessoryConnectWifiViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(collector: FlowCollector<Accessory?>) {
        val flow = flow {
            // The UUID is read at collection time, so the value current when invoke runs is used.
            val uuid = viewModel.uuid ?: throw Exception("uuid is null")
            val accessory = viewModel.accessoryRepository.getAccessory(uuid)
            emit(accessory)
        }
        flow.collect(collector)
    }
}
