/*
 * Looks up the current lock through the view model's lockProvider, keyed by MAC address for
 * BLE2-WiFi firmware models and by UUID for BLE3 models, and returns null for any other model.
 */
package accessory.wifi

import app.accessory.AllLock
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel

internal class DeviceInfoFetcher(private val viewModel: AccessoryConnectWifiViewModel) {
    suspend fun fetch(): AllLock? {
        val model = viewModel.model
        val lockProvider = viewModel.lockProvider
        return when {
            // This branch is checked first, so a model in both lists uses the MAC; a null key
            // throws instead of returning null.
            model in FirmwareModels.supportBle2WifiFirmwareModels() -> {
                val macAddress = viewModel.macAddress ?: throw IllegalArgumentException("macAddress is null")
                lockProvider.getLockByMacAddress(macAddress)
            }
            model in FirmwareModels.supportBle3FirmwareModels() -> {
                val uuid = viewModel.uuid ?: throw IllegalArgumentException("uuid is null")
                lockProvider.getLockByUuid(uuid)
            }
            else -> null
        }
    }
}
