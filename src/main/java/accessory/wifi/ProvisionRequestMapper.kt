/*
 * Validates the looked-up accessory and sets view-model flags from its thing name and mode before
 * signalling downstream.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import app.connection.ThingMappingKt as DeviceModels
import app.accessory.Accessory
import app.error.AccessoryNotFoundException
import kotlinx.coroutines.flow.FlowCollector

class ProvisionRequestMapper(
	private val downstream: FlowCollector<Unit>,
	private val viewModel: AccessoryConnectWifiViewModel,
) : FlowCollector<Accessory?> {
	override suspend fun emit(value: Accessory?) = with(viewModel) {
		// A null accessory ends the chain with AccessoryNotFoundException instead of emitting.
		val result = value ?: throw AccessoryNotFoundException()
		isNewCode = result.thingName.isNullOrEmpty()
		// With a thing name, BLE-mode accessories save it to preferences; others set
		// connectionStateFlow, so EndpointProvisionMapper then skips endpoint setup.
		if (!isNewCode) {
			if (DeviceModels.isBleModel(result.activeMode)) {
				preferenceStore.saveThingName(result.thingName!!)
			} else {
				connectionStateFlow = true
			}
		}
		downstream.emit(Unit)
	}
}
