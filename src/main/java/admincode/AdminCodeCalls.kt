package admincode

import app.accessory.Device
import app.accessory.LocalDeviceDao
import app.ble.codec.BleConnectionManager
import app.ble.flow.LockNameUseCase
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest

// The forms in which the admin-code step's flows call the services, handed on to the members that
// serve them (the other callers of these members pass the same values in the same order).

/** Renames the device in its registry: thing, new name, its active mode and model. */
suspend fun SunionIotService.updateDeviceName(deviceId: String, deviceName: String, activeMode: String, model: String) =
    updateDeviceName(deviceId, deviceName, activeMode, model)

/** Sets the device's time zone in its registry: thing, name, active mode, model and the zone id. */
suspend fun SunionIotService.updateTimezone(deviceId: String, deviceName: String, activeMode: String, model: String, timezone: String) =
    updateTimezone(deviceId, deviceName, activeMode, model, timezone)

/** Has the backend set the thing's first admin code. */
suspend fun SunionIotService.createAdminCode(thingName: String, adminCode: String) = createAdminCode(thingName, adminCode)

suspend fun SunionIotService.updateUserCredential(thingName: String, userCredential: UserCredentialUpdateRequest.UserCredential) =
    updateUserCredential(thingName, userCredential)

/** A device-order entry: the thing, its order and the name it is listed under. */
internal fun DeviceOrder(deviceId: String, oldOrder: Int, newOrder: String) =
    com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder(deviceId, oldOrder, newOrder)

/** Stores the device row and gives its row id. */
fun LocalDeviceDao.insert(device: Device): Long = insertDeviceRow(device)

/** The connection the lock-name command goes over. */
val LockNameUseCase.connection: BleConnectionManager get() = statefulConnection

/** The lock-name command (0xD1): framed with the connection's token, its reply read under the same token. */
val LockNameUseCase.commandGenerator: LockNameCommand get() = LockNameCommand(this)

class LockNameCommand(private val useCase: LockNameUseCase) {
    fun generateCommand(cmd: Int, token: ByteArray, data: ByteArray): ByteArray = useCase.bleCmdRepository.generateCommand(cmd, token, data)

    fun accepts(notification: ByteArray): Boolean =
        useCase.bleCmdRepository.matches(0xD1, useCase.statefulConnection.getTokenBytes(), notification)

    fun resolve(notification: ByteArray): Boolean =
        useCase.bleCmdRepository.parse(useCase.statefulConnection.getTokenBytes(), 0xD1, notification, 0) as Boolean
}
