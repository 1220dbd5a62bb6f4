package app.home.ui

import app.accessory.AccessoryDao
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.DeviceRepository
import app.accessory.LocalDeviceDao
import app.accessory.copy
import app.ble.endpoint.AccessToken
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThing
import com.vellemex.ikeyconnect.ui.common.model.iot.ReportedModel
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock

// The home's coroutine classes name the state, the stores and the calls they share under other names
// than the classes hold: each is handed on here to the member that does that work.

/** The name a lock gets on the backend is its device name (the save-name steps call it so). */
fun DeviceThing.copy(nickname: String? = null, deviceThingName: String? = null): DeviceThing =
    copy(deviceName = nickname ?: deviceThingName ?: deviceName)

/** A BLE lock's role from its token is the permission the home list keeps. */
fun SunionLock.copy(role: String?): SunionLock = copy(permission = role)

/** A Wi-Fi lock that lost MQTT: not connected, no signal, Wi-Fi off. */
fun ReportedModel.copy(connectedWifi: Int, connected: Boolean, rssi: Int, online: Boolean, available: Boolean): ReportedModel =
    copy(connected = connected && online && available, rssi = rssi, wifiConnected = connectedWifi > 0)

val Device.deviceModel: String? get() = model

/** The role a lock's token gives this user is its permission. */
val AccessToken.PermanentToken.role: String get() = permission

/** The accessories' table is emptied with the DAO's delete of all rows. */
fun AccessoryDao.clearAll() = deleteAll()

/** The Room devices as the clearing steps read and empty them. */
class DeviceStore(private val dao: LocalDeviceDao) {
    fun clearAll() = dao.deleteAllDevices()

    /** Every stored lock, oldest first (the lock info that clearUnusedLockInfo checks against the backend's list). */
    fun getAllDevices(): List<Device> = dao.observeDevices().blockingGet()
}

// The stored lock info of clearUnusedLockInfo is the Room devices: the repository's cache and its DAO, whose delete by thing
// name is deleteDevice (DELETE FROM device WHERE thing_name = ?).
val DeviceRepository.lockInfoCache: app.accessory.DeviceCache get() = deviceCache
val DeviceRepository.lockInfoDao: LocalDeviceDao get() = deviceDao
fun LocalDeviceDao.deleteByThingName(thingName: String) = deleteDevice(thingName)

/** The list step of clearUnusedLockInfo: each value read as every stored lock. */
typealias LockInfoListFlow = UnusedLockInfoFlow

val DeviceRepository.deviceStore: DeviceStore get() = DeviceStore(deviceDao)
val DeviceRepository.repository: LocalDeviceDao get() = deviceDao

@Suppress("UNCHECKED_CAST")
fun LocalDeviceDao.getDevices(): List<Device> = getAllDevices() as List<Device>

fun LocalDeviceDao.deleteDevices(macList: List<String>) = deleteDevices(ArrayList(macList))

suspend fun AllLock.syncDeviceList(checkOngoinig: Boolean) = syncDeviceList(b = checkOngoinig)

/** DeviceNameUpdateFlow names the lock by its thing name and the new name as the lock name. */
suspend fun DeviceOrderUseCase.updateDeviceName(deviceName: String, lockName: String?) =
    updateDeviceName(thingName = deviceName, displayName = lockName ?: "")

suspend fun SunionIotService.unlock(thingName: String, model: String) = unlock(deviceId = thingName, accessToken = model)

/** The drawer's list adapter, whose items are the drawer order. */
typealias LockDrawerAdapter = DrawerListAdapter

@Suppress("UNCHECKED_CAST")
val DrawerListAdapter.orders: MutableList<DeviceOrder> get() = items as MutableList<DeviceOrder>

/** A serial BLE lock leaves the cache by its thing name. */
fun DeviceRepository.removeLock(thingName: String) {
    deviceCache.remove(thingName)
}

/** The role that a connected lock gives this user is stored with the lock. */
fun DeviceRepository.updateLockPermission(thingName: String, role: String?) {
    val device = findByThingName(thingName) ?: return
    deviceDao.updateDevice(device.copy(permission = role)).blockingAwait()
}
