package app.ble.endpoint

/**
 * What a BLE connection to a lock knows of it: set before connecting (address, model, keys, the
 * one-time token) and filled in by the handshake (the generated key [keyHex], the granted
 * [permission], the permanent token [keyTwo]) and from the lock's answers.
 */
data class DeviceInfo @JvmOverloads constructor(
    @JvmField val oneTimeToken: String? = null,
    @JvmField val keyOne: String? = null,
    @JvmField val macAddress: String? = null,
    @JvmField val model: String? = null,
    @JvmField val serialNumber: String? = null,
    @JvmField val deviceName: String? = null,
    @JvmField val deviceUuid: String? = null,
    @JvmField val keyHex: String? = null,
    @JvmField val permission: String? = null,
    @JvmField val keyTwo: String? = null,
    @JvmField val lockName: String? = null,
    @JvmField val lockId: String? = null,
    @JvmField val lockMac: String? = null,
    @JvmField val isInitialized: String? = null,
    @JvmField val accessCodes: String? = null,
    @JvmField val firmware: String? = null,
) {
    /** The permanent token, [keyTwo]. */
    @JvmField val token: String? = keyTwo
}
