@file:Suppress("UNCHECKED_CAST")

package velnonia.wifi.coroutines

import app.accessory.Accessory
import app.accessory.AccessoryRepository
import app.accessory.Device
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * What InitContinuation reaches under names of its own: the steps of getDeviceRegistry (named by
 * their @DebugMetadata), the lock's entry fields, the accessories bound to the lock and the state's
 * plug fields.
 */

typealias DeviceRegistryEnabledAction = GetDeviceRegistryEnabled
typealias DeviceRegistryResetAction = GetDeviceRegistryReset
typealias DeviceRegistryErrorHandler = GetDeviceRegistryError

/** The body of getDeviceRegistry's flow: fetches the lock's registry entry (fetchDeviceRegistry). */
class DeviceRegistryFlowBlock(private val viewModel: WiFiVelnoNiaSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function2<Any?, Any?, Any?> {
    private val block: suspend (FlowCollector<RegistryGetResponse>) -> Unit = { it.fetchDeviceRegistry(viewModel) }
    override fun invoke(collector: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(collector, continuation)
}

/**
 * What InitContinuation keeps as the view model's lockName, which the settings screen hands the
 * change-admin-code route as its device type: the lock's active mode ("wifi" or "ble").
 */
val Device.lockName: String get() = activeMode ?: ""
/** A Wi-Fi lock is addressed by its thing name. */
val Device.deviceId: String get() = thingName ?: ""
/** The lock's entry keeps no Wi-Fi network; the registry's ssid holds it. */
val Device.wifiName: String? get() = null

val AccessoryRepository.accessoryDao: AccessoryRepository get() = this

/** The accessories bound to the lock [thingName] (the dao's getByBindThingName looks a row up by its address). */
fun AccessoryRepository.findByBindThingName(thingName: String): List<Accessory> =
    dao.getListByThingName(thingName).filterIsInstance<Accessory>()

/** The plug bound to the lock, under the names InitContinuation gives it. */
fun SettingsUiState.copy(bindThingName: String?, bindLockModel: String?): SettingsUiState =
    copy(accessoryThingName = bindThingName, accessoryModel = bindLockModel)
