package app.accessory

/**
 * Kotlin callers build and copy the Room entity [Device] with named arguments, which its Java
 * constructors cannot take. A missing deviceName takes the display name and a missing display name
 * the device name; a missing broadcastName is derived from the model and MAC address by the
 * constructor. A null model or key (a production record without one) fails in that constructor.
 */
fun Device(
    macAddress: String,
    model: String?,
    uuid: String = "",
    displayName: String? = null,
    deviceName: String? = null,
    keyOne: String?,
    keyTwo: String?,
    permanentToken: String? = null,
    isOwnerToken: Boolean = true,
    permission: String? = null,
    isShared: Boolean = false,
    sharedFromName: String? = null,
    userName: String? = null,
    order: Int = 0,
    thingName: String? = null,
    serialNumber: String? = null,
    activeMode: String,
    broadcastName: String? = null,
    gatewayToken: String? = null,
    syncing: Boolean? = null,
    peripheralThingName: String? = null,
    peripheralDeviceName: String? = null,
    gatewayThingName: String? = null,
    gatewayDeviceName: String? = null,
): Device {
    val name = displayName ?: deviceName ?: ""
    var mask = 0
    if (deviceName == null) mask = mask or 32
    if (broadcastName == null) mask = mask or 524288
    return Device(
        macAddress, model, uuid, name, deviceName, keyOne, keyTwo, permanentToken, isOwnerToken,
        permission, isShared, sharedFromName, userName, order, thingName, serialNumber, activeMode,
        broadcastName, gatewayToken, syncing, peripheralThingName, peripheralDeviceName,
        gatewayThingName, gatewayDeviceName, mask
    )
}

/** The data-class copy of [Device]: every field not named keeps its value. */
fun Device.copy(
    id: Int = this.id,
    macAddress: String = this.macAddress,
    model: String = this.model,
    uuid: String = this.uuid,
    displayName: String = this.displayName,
    deviceName: String = this.deviceName,
    keyOne: String = this.keyOne,
    keyTwo: String = this.keyTwo,
    permanentToken: String? = this.permanentToken,
    isOwnerToken: Boolean = this.isOwnerToken,
    permission: String? = this.permission,
    isShare: Boolean = this.isShare,
    sharedFromName: String? = this.sharedFromName,
    userName: String? = this.userName,
    adminCode: String? = this.adminCode,
    order: Int = this.order,
    thingName: String? = this.thingName,
    serialNumber: String? = this.serialNumber,
    activeMode: String = this.activeMode,
    broadcastName: String = this.broadcastName,
    gatewayToken: String? = this.gatewayToken,
    syncing: Boolean? = this.syncing,
    isAutoUnlockOn: Boolean = this.isAutoUnlockOn,
    isEnterNotify: Boolean = this.isEnterNotify,
    isExitNotify: Boolean = this.isExitNotify,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    peripheralThingName: String? = this.peripheralThingName,
    peripheralDeviceName: String? = this.peripheralDeviceName,
    gatewayThingName: String? = this.gatewayThingName,
    gatewayDeviceName: String? = this.gatewayDeviceName,
    userCredentialHash: String? = this.userCredentialHash,
    bleUserHash: String? = this.bleUserHash,
    createdAt: Long = this.createdAt,
    updateAt: Long = this.updateAt,
): Device = Device(
    id, macAddress, model, uuid, displayName, deviceName, keyOne, keyTwo, permanentToken,
    isOwnerToken, permission, isShare, sharedFromName, userName, adminCode, order, thingName,
    serialNumber, activeMode, broadcastName, gatewayToken, syncing, isAutoUnlockOn, isEnterNotify,
    isExitNotify, latitude, longitude, peripheralThingName, peripheralDeviceName, gatewayThingName,
    gatewayDeviceName, userCredentialHash, bleUserHash, createdAt, updateAt
)
