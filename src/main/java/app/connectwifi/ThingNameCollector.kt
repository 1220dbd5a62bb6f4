/*
 * Handles each device-add response in order. It logs the response with the lock connection state
 * and deletes the stored device that matches the MAC address and the returned thingName. It then
 * keeps the thingName on the view model and, for BLE devices with a serial, saves it to
 * preferences.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.data.remote.api.DeviceAddResponse
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import app.connection.isBleDeviceWithSerial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

internal class ThingNameCollector(
    private val upstream: Flow<DeviceAddResponse>,
    private val viewModel: WifiListViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            object : FlowCollector<DeviceAddResponse> {
                override suspend fun emit(value: DeviceAddResponse) {
                    // Both lockConnection and macAddress must be set before a response arrives;
                    // the !! operators throw NullPointerException otherwise.
                    Logger2.logTree.info(
                        "pair connect complete and get server response thingName success." +
                            "\ndevice:　${viewModel.lockConnection!!.requireState()}" +
                            "\ndeviceAddResponse: $value"
                    )

                    val macAddress = viewModel.macAddress!!
                    viewModel.deviceRepository.deleteDeviceByUuid(macAddress, value.thingName)
                    viewModel.wifiPassword = value.thingName
                    if (viewModel.lockConnection!!.requireState().isBleDeviceWithSerial()) {
                        viewModel.preferenceStorage.saveThingName(value.thingName)
                    }
                    // Unit is emitted only after all the storage steps above have finished.
                    collector.emit(Unit)
                }
            }
        )
    }
}
