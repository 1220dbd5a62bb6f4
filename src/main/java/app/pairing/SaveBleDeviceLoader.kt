/*
 * Looks up the stored device by the view model's MAC address and emits the result, which may be
 * null.
 */
package app.pairing

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Device?>.loadSaveBleDevice(viewModel: PairingViewModel) {
    val device = viewModel.run {
        deviceRepository.findByMacAddress(macAddress ?: throw Exception("macAddress is null"))
    }
    emit(device)
}
