/*
 * Keeps the local device table in step with device records. Lookups pass straight to deviceDao,
 * while saveAllDeviceInfo, addDevice and updateDevice rebuild each incoming Device and match it
 * against stored rows by MAC address first and UUID second, then update, insert or refuse it. New
 * rows get an order one past the current row count, so the count query must run before the insert
 * it numbers. The suspend setters hand single-column changes to deviceDao and await the Rx result,
 * so callers see its completion or its error.
 */
package app.accessory

import app.error.InvalidLockNameException
import kotlinx.coroutines.rx2.await

class DeviceRepository(
    val deviceDao: LocalDeviceDao,
    val accessoryDao: AccessoryDao,
) {
    // Devices kept in memory by thing name.
    val deviceCache = DeviceCache()

    fun findByMacAddress(macAddress: String) = deviceDao.getDeviceByMac(macAddress)

    fun findByThingName(thingName: String) = deviceDao.findDevice(thingName)

    fun findByUuid(uuid: String) = deviceDao.findDeviceByName(uuid)

    fun insertDevice(device: Device): Long = deviceDao.insertDeviceRow(device)

    // Every stored device, oldest first.
    fun getAllDevice() = deviceDao.observeDevices()

    /**
     * Takes a batch of devices and returns only the ones it inserted as new rows; matched devices
     * are updated in place and are left out of the result.
     */
    suspend fun saveAllDeviceInfo(deviceList: List<Device>): List<Device> {
        val deviceTempList = mutableListOf<Device>()

        // Each device is rebuilt field by field: a null permanentToken becomes "", and isShared is
        // true exactly when sharedFromName is non-null.
        deviceList.forEachIndexed { index, device ->
            val eachDevice = Device(
                macAddress = device.macAddress,
                model = device.model,
                uuid = device.uuid,
                deviceName = device.deviceName,
                thingName = device.thingName,
                permanentToken = device.permanentToken ?: "",
                isOwnerToken = device.isOwnerToken,
                permission = device.permission,
                isShared = device.sharedFromName != null,
                sharedFromName = device.sharedFromName,
                userName = device.userName,
                order = device.order,
                serialNumber = device.serialNumber,
                activeMode = device.activeMode,
                keyOne = device.keyOne,
                keyTwo = device.keyTwo,
                gatewayToken = device.gatewayToken,
                peripheralThingName = device.peripheralThingName,
                peripheralDeviceName = device.peripheralDeviceName,
                gatewayThingName = device.gatewayThingName,
                gatewayDeviceName = device.gatewayDeviceName
            )
            // A blank key skips its lookup, and a lookup that throws counts as no match, so
            // neither stops the batch.
            val mac = device.macAddress.takeIf { it.isNotBlank() }
            val macDevice = mac?.let { runCatching { findByMacAddress(it) }.getOrNull() }
            val uuid = device.uuid.takeIf { it.isNotBlank() }
            val uuidDevice = uuid?.let { runCatching { findByUuid(it) }.getOrNull() }
            // The count is read before any row of this batch is inserted, because inserts run
            // after the loop. With 5 stored rows, the devices at index 0 and 2 get order 6 and 8.
            // If the count query fails, order falls back to the index itself.
            val order = runCatching { deviceDao.getDeviceCount() }.getOrNull()?.plus(1 + index) ?: index

            val newSingleDevice = eachDevice.copy(order = order)

            // A MAC match wins over a UUID match. A matched row is overwritten under its stored
            // id, and its order also changes to the one computed above.
            if (macDevice != null)
                updateDeviceAttributes(macDevice.id, newSingleDevice)
            else if (uuidDevice != null)
                updateDeviceAttributes(uuidDevice.id, newSingleDevice)
            else
                deviceTempList.add(newSingleDevice)
        }

        // Only devices that matched no stored row are inserted here, in input order.
        deviceTempList.forEach { insertDevice(it) }
        return deviceTempList
    }

    /**
     * Inserts a device only when neither its MAC address nor its UUID is already stored. Otherwise
     * it throws InvalidLockNameException carrying the stored device's name, taken from the MAC
     * match first, then the UUID match, else "".
     */
    @Throws(InvalidLockNameException::class)
    fun addDevice(deviceInfo: Device): Device {
        val newDevice = Device(
            macAddress = deviceInfo.macAddress,
            model = deviceInfo.model,
            uuid = deviceInfo.uuid,
            deviceName = deviceInfo.deviceName,
            thingName = deviceInfo.thingName,
            permanentToken = deviceInfo.permanentToken ?: "",
            isOwnerToken = deviceInfo.isOwnerToken,
            permission = deviceInfo.permission,
            isShared = deviceInfo.sharedFromName != null,
            sharedFromName = deviceInfo.sharedFromName,
            userName = deviceInfo.userName,
            order = deviceInfo.order,
            serialNumber = deviceInfo.serialNumber,
            activeMode = deviceInfo.activeMode,
            keyOne = deviceInfo.keyOne,
            keyTwo = deviceInfo.keyTwo,
            gatewayToken = deviceInfo.gatewayToken,
            peripheralThingName = deviceInfo.peripheralThingName,
            peripheralDeviceName = deviceInfo.peripheralDeviceName,
            gatewayThingName = deviceInfo.gatewayThingName,
            gatewayDeviceName = deviceInfo.gatewayDeviceName,
        )

        val mac = deviceInfo.macAddress.takeUnless { it.isBlank() }
        val macDevice = mac?.let { runCatching { findByMacAddress(it) }.getOrNull() }
        val uuid = deviceInfo.uuid.takeUnless { it.isBlank() }
        val uuidDevice = uuid?.let { runCatching { findByUuid(it) }.getOrNull() }

        return if (macDevice == null && uuidDevice == null) {
            // With 3 stored rows the new device gets order 4; a failed count gives 0.
            val order = runCatching { deviceDao.getDeviceCount() }.getOrNull()?.plus(1) ?: 0
            val withOrderDevice = newDevice.copy(order = order)
            insertDevice(withOrderDevice)
            withOrderDevice
        } else {
            throw InvalidLockNameException(macDevice?.deviceName ?: uuidDevice?.deviceName ?: "")
        }
    }

    /**
     * Returns the device with an order but writes only when it is new; a MAC match is preferred
     * over a UUID match when choosing whose order to keep.
     */
    fun updateDevice(device: Device): Device {
        val newDevice = Device(
            macAddress = device.macAddress,
            model = device.model,
            uuid = device.uuid,
            deviceName = device.deviceName,
            thingName = device.thingName,
            permanentToken = device.permanentToken ?: "",
            isOwnerToken = device.isOwnerToken,
            permission = device.permission,
            isShared = device.sharedFromName != null,
            sharedFromName = device.sharedFromName,
            userName = device.userName,
            order = device.order,
            serialNumber = device.serialNumber,
            activeMode = device.activeMode,
            keyOne = device.keyOne,
            keyTwo = device.keyTwo,
            gatewayToken = device.gatewayToken,
            peripheralThingName = device.peripheralThingName,
            peripheralDeviceName = device.peripheralDeviceName,
            gatewayThingName = device.gatewayThingName,
            gatewayDeviceName = device.gatewayDeviceName,
        )

        val mac = device.macAddress.takeUnless { it.isBlank() }
        val macDevice = mac?.let { runCatching { findByMacAddress(it) }.getOrNull() }
        val uuid = device.uuid.takeUnless { it.isBlank() }
        val uuidDevice = uuid?.let { runCatching { findByUuid(it) }.getOrNull() }

        // A device that is already stored is not written; the result only takes over its order.
        val storedDevice = if (macDevice != null) {
            findByMacAddress(device.macAddress)
        } else if (uuidDevice != null) {
            findByUuid(device.uuid)
        } else {
            // Same numbering as addDevice: the count plus one, or 0 when the count query fails.
            val order = runCatching { deviceDao.getDeviceCount() }.getOrNull()?.plus(1) ?: 0
            val withOrderDevice = newDevice.copy(order = order)
            insertDevice(withOrderDevice)
            return withOrderDevice
        }
        return newDevice.copy(order = storedDevice!!.order)
    }

    suspend fun setDeviceStatus(
        thingName: String,
        status: Int,
        userName: String,
    ) {
        // Arguments go to updateUserPermission as status, thingName, userName; await suspends
        // until the Rx source finishes and rethrows its error in this coroutine.
        deviceDao.updateUserPermission(status, thingName, userName).await()
    }

    suspend fun renameDevice(
        thingName: String,
        userName: String,
    ) {
        // thingName and userName are passed on unchanged to updateUserName, and the call is
        // awaited.
        deviceDao.updateUserName(thingName, userName).await()
    }

    suspend fun deleteDeviceByUuid(keyOne: String, keyTwo: String) {
        // Both keys are passed on to updateDeviceKeys, and the call is awaited.
        deviceDao.updateDeviceKeys(keyOne, keyTwo).await()
    }

    suspend fun updateDeviceAttributes(id: Int, device: Device) {
        // id goes in as the first constructor argument of the copy, and that copy is what
        // updateDevice receives.
        deviceDao.updateDevice(device.copy(id)).await()
    }
}
