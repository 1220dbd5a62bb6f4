package app.accessory

import java.util.concurrent.ConcurrentHashMap

/**
 * Devices the repository holds in memory, keyed by thing name. A device without a thing name is
 * not kept.
 */
class DeviceCache {
    private val devices = ConcurrentHashMap<String, Device>()

    fun put(device: Device) {
        device.thingName?.let { devices[it] = device }
    }

    fun remove(thingName: String): Device? = devices.remove(thingName)

    fun clear() = devices.clear()
}
