/*
 * Maps each Unit signal from the upstream flow to the device that the view model's repository
 * finds for its current MAC address, then emits that device downstream.
 */
package app.connectwifi

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MacAddressCollector(
    private val upstream: Flow<Unit>,
    private val viewModel: WifiListViewModel,
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        upstream.collect(
            object : FlowCollector<Unit> {
                override suspend fun emit(value: Unit) {
                    val device = viewModel.run {
                        // A null macAddress ends collection with a plain Exception, and the
                        // repository is not queried.
                        deviceRepository.findByMacAddress(macAddress ?: throw Exception("macAddress is null"))
                    }
                    collector.emit(device)
                }
            }
        )
    }
}
