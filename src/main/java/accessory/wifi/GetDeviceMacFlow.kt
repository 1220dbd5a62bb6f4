/*
 * Finds the accessory whose bind thing name equals the view model's MAC address and passes it,
 * possibly null, to the given collector as a one-value flow; a null MAC fails the collection with
 * an Exception.
 */
package accessory.wifi

import app.accessory.Accessory
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetDeviceMacFlow(private val viewModel: AccessoryConnectWifiViewModel) : suspend (FlowCollector<Accessory?>) -> Unit {
    /** The form ConnectWifiStateHandler builds (the decompiled lambda's continuation is not used). */
    constructor(viewModel: AccessoryConnectWifiViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(collector: FlowCollector<Accessory?>) {
        val flow = flow {
            // The MAC is read when the flow is collected, not when it is built, so the current
            // value is used.
            val mac = viewModel.macAddress ?: throw Exception("macAddress is null")
            val accessory = viewModel.accessoryRepository.dao.getByBindThingName(mac)
            emit(accessory)
        }
        flow.collect(collector)
    }
}
