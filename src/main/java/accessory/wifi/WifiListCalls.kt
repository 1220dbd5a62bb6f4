package accessory.wifi

import app.accessory.AllLock
import app.accessory.LockProvider
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase

// What the accessory Wi-Fi list's init reads of the plug and asks of the providers, in the form it calls them.

/** The plug as the Wi-Fi list reads it: model, address, serial number (kept as its thing name) and name. */
class PlugInfo(val model: String, val mac: String, val serial: String?, val name: String)

val AllLock.deviceInfo: PlugInfo
    get() = requireState().let { PlugInfo(it.model, it.macAddress, it.thingName, it.deviceName.orEmpty()) }

/** The plug's BLE connection state (connected, disconnected). */
val AllLock.notificationFlow get() = connectionEventFlow

/** The plug is looked up by its uuid. */
fun LockProvider.getLock(deviceId: String): AllLock? = getLockByUuid(deviceId)

/** The plug's known address goes; a scan finds it again (LockMqttCallbackUseCase.getMacAddress waits for it). */
@Suppress("UNUSED_PARAMETER")
fun LockProvider.removeLock(name: String?) = scanAndSaveAccessory(null)

fun LockMqttCallbackUseCase.setProvisionTicket(ticket: String) {
    provisionTicket = ticket
}
