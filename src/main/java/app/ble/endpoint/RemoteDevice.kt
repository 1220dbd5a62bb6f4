package app.ble.endpoint

/**
 * A lock as its QR code describes it (address, model, keys, who shared it), before it becomes a
 * stored device record.
 */
data class RemoteDevice(
    @JvmField val macAddress: String,
    @JvmField val model: String?,
    @JvmField val uuid: String?,
    @JvmField val deviceName: String?,
    @JvmField val keyOne: String?,
    @JvmField val keyTwo: String?,
    @JvmField val activeMode: String?,
    @JvmField val sharedFromName: String?,
)
