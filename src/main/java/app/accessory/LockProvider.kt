package app.accessory

import app.ble.codec.hexToBytes
import app.ble.codec.normalizeMac
import app.ble.flow.BleContext
import app.ble.flow.LockQrCodeUseCase
import app.ble.flow.ScanResultManufacturerFilter
import app.callback.ScanResultFilterPredicate
import app.connection.ThingMappingKt.accessoryToDeviceRecord as accessoryRecordToDevice
import app.connection.connectionTypeOf
import app.connection.isPlugModel
import app.connection.toDeviceRecordFromRemote
import logging.Logger2
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import com.vellemex.core.ble.entity.ProductionGetResponse
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every lookup writes into the one shared allLock and returns that same instance, so each call
 * replaces the state that a previous caller received.
 */
class LockProvider(
    private val deviceRepository: DeviceRepository,
    private val allLock: AllLock,
    private val lockQRCodeUseCase: LockQrCodeUseCase,
    private val bleScanUseCase: BleContext,
    private val deviceUseCase: DeviceUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val lockMqttCallbackUseCase: LockMqttCallbackUseCase
) {

    /**
     * SupervisorJob keeps the scope usable after one scan job fails.
     */
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )

    /** The BLE client and power manager that the auto-unlock scan uses. */
    val bleScanner: BleContext get() = bleScanUseCase

    private var production: ProductionGetResponse? = null
    private var scanJob: Job? = null
    private var scanDisposable: Disposable? = null
    private var lastUuid: String? = null

    /**
     * Suspends until the first scan result passing both filters is handled. hexToBytes(uuid) means
     * uuid must be a hex string.
     */
    private suspend fun scanMacByUuid(uuid: String): String = suspendCancellableCoroutine { continuation ->
        val scanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        // 建立 ScanFilter
        val scanFilterList = mutableListOf<ScanFilter>()
        scanFilterList.add(ScanFilter.Builder().setManufacturerData(0x0CE3, hexToBytes(uuid)).build())
        // The scan filter is narrowed again in software by ScanResultManufacturerFilter before
        // take(1).
        val scanBleDevices = bleScanUseCase.rxBleClient.scanBleDevices(scanSettings, *scanFilterList.toTypedArray())
            .filter(ScanResultFilterPredicate(7, ScanResultManufacturerFilter(0x0CE3, uuid)))
        // Kept so cancelScan can stop the scan. Cancelling scanJob also disposes this
        // subscription.
        val disposable = scanBleDevices.take(1)
            .subscribe(
                ScanResultHandler(continuation)::invoke,
                ScanErrorHandler(continuation)::invoke
            )
        scanDisposable = disposable
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    /**
     * 依 macAddress 取得鎖
     */
    fun getLockByMacAddress(macAddress: String): AllLock? {
        // Any lookup exception is treated like a missing record: null is returned and allLock is
        // left unchanged.
        return runCatching {
            accessoryRepository.dao.getByBindThingName(macAddress)
        }.getOrNull()?.let {
            allLock.lockState = accessoryRecordToDevice(it)
            allLock
        }
    }

    fun getLockByThingName(thingName: String): AllLock? {
        return runCatching {
            accessoryRepository.dao.getByThingName(thingName)
        }.getOrNull()?.let {
            allLock.lockState = accessoryRecordToDevice(it)
            allLock
        }
    }

    fun getLockByUuid(uuid: String): AllLock? {
        return runCatching {
            accessoryRepository.getAccessory(uuid)
        }.getOrNull()?.let {
            allLock.lockState = accessoryRecordToDevice(it)
            allLock
        }
    }

    fun getLockByLocalId(localId: String): AllLock? {
        return runCatching {
            deviceRepository.findByMacAddress(localId)
        }.getOrNull()?.let {
            allLock.lockState = it
            allLock
        }
    }

    fun getLockByQrCode(qrCode: String): AllLock? {
        // The standard QR format is tried first. If it throws or yields null, the code is parsed
        // as a uuid QR code.
        return (runCatching {
            lockQRCodeUseCase.parseQrCode(qrCode)
        }.getOrNull() ?: runCatching {
            lockQRCodeUseCase.parseUuidQrCode(qrCode)
        }.getOrNull())?.let {
            Logger2.d("qrCodeContent: $it")
            val device = it.toDeviceRecordFromRemote()
            Logger2.d("device: $device")
            allLock.lockState = device
            allLock
        }
    }

    fun getLockByName(name: String): AllLock? {
        return runCatching {
            deviceRepository.findByThingName(name)
        }.getOrNull()?.let {
            allLock.lockState = it
            allLock
        }
    }

    /** The lock [lockName] takes the plug that now bridges it as its gateway, which its settings read its plug by. */
    fun bindGateway(lockName: String, plugThingName: String?, plugName: String?) {
        runCatching { deviceRepository.findByThingName(lockName) }.getOrNull()
            ?.let { deviceRepository.insertDevice(it.copy(gatewayThingName = plugThingName, gatewayDeviceName = plugName)) }
    }

    /** The plug [plugThingName] is deleted: its stored row goes ([deleteRow]), the lock it bridged has no gateway and no accessory record any more. */
    suspend fun unbindGateway(plugThingName: String) {
        deleteRow(plugThingName)
        val lockName = runCatching { accessoryRepository.dao.getByThingName(plugThingName) }.getOrNull()?.bindThingName ?: return
        bindGateway(lockName, null, null)
        accessoryRepository.dao.deleteByThingName(lockName).await()
    }

    /**
     * The stored row of [thingName] (a deleted plug's) goes: the home lists each stored row again, and the next device list
     * without it shrinks the home's list, which connects the first lock (the add-lock steps' shared lock) again.
     */
    suspend fun deleteRow(thingName: String) = deviceRepository.deviceDao.deleteDevice(thingName).await()

    /** [lock] took [adminCode]: its stored row and its state keep it, which the settings' factory reset sends. */
    suspend fun saveAdminCode(lock: AllLock, adminCode: String) = withContext(Dispatchers.IO) {
        val device = lock.requireState()
        deviceRepository.deviceDao.updateAdminCode(device.macAddress, adminCode).await()
        lock.lockState = device.copy(adminCode = adminCode)
    }

    /**
     * The record of the plug [plugThingName], where it names the lock [from], names [to] instead: the plug's uuid and keys,
     * which the backend's device list does not carry, stay for its Wi-Fi settings. False when the plug has no record.
     */
    fun rebindAccessory(plugThingName: String, from: String?, to: String?): Boolean {
        val it = runCatching { accessoryRepository.dao.getByThingName(plugThingName) }.getOrNull() ?: return false
        if (it.bindThingName == from) accessoryRepository.dao.replace(Accessory(it.id, to, it.thingName, it.deviceName, it.activeMode,
            it.model, it.uuid, it.macAddress, it.keyOne, it.keyTwo, it.broadcastName, it.ssid, it.syncing))
        return true
    }

    /**
     * The records bound to no lock (a plug unpaired from its last lock keeps one, rebindAccessory) whose plug the device
     * list no longer names ([listed]): the plug was deleted, and adding it again finds no record of it.
     */
    suspend fun dropUnboundAccessories(listed: List<String?>) {
        accessoryRepository.dao.all.filterIsInstance<Accessory>().filter { it.bindThingName == null && it.thingName !in listed }
            .forEach { accessoryRepository.dao.deleteAccessory(it).await() }
    }

    /** A lock row by its uuid, else the accessory (a plug) of that uuid, which the Wi-Fi list and connect steps look up alike. */
    fun getLockBySerial(serial: String): AllLock? {
        return runCatching {
            deviceRepository.findByUuid(serial)
        }.getOrNull()?.let {
            allLock.lockState = it
            allLock
        } ?: getLockByUuid(serial)
    }

    suspend fun getLockByUuidQRCode(uuid: String): AllLock? {
        Logger2.d("getLockByUuid uuid: $uuid")
        // Reuse the cached production data unless another uuid was requested
        if (production == null || (lastUuid != null && lastUuid != uuid)) {
            lastUuid = uuid
            production = deviceUseCase.getProduction(uuid)
        }
        val production = this.production ?: return null

        val token = production.token
        val encodeKey = production.key
        // Without an address from production, macAddress is empty and broadcastName below is empty
        // too, so the MAC has to come from a later scan.
        val macAddress = production.address ?: ""
        val model = production.model
        val uuid = uuid
        val thingName = production.serialNumber
        val displayName = if (isPlugModel(production.model)) {
            "New_Plug"
        } else {
            "New_Lock"
        }

        val connectionType = connectionTypeOf(production.model)

        val gatewayToken = production.gatewayToken
        val broadcastName = if (production.address != null) {
            when {
                // The name is the model prefix followed by zh.q_2.g0 of the normalized address.
                isPlugModel(production.model) -> "BT_Plug_${production.address?.let { zh.q_2.g0(it.normalizeMac()) }}"
                else -> "BT_Lock_${production.address?.let { zh.q_2.g0(it.normalizeMac()) }}"
            }
        } else ""

        val device = Device(
            macAddress = macAddress,
            model = model,
            uuid = uuid,
            displayName = displayName,
            keyOne = encodeKey,
            keyTwo = token,
            broadcastName = broadcastName,
            thingName = thingName,
            serialNumber = production.serialNumber,
            activeMode = connectionType,
            gatewayToken = gatewayToken
        )
        Logger2.d("device: $device")
        allLock.lockState = device
        return allLock
    }

    /**
     * A null uuid falls back to the uuid last passed to getLockByUuidQRCode. With neither, nothing
     * happens.
     */
    fun scanAndSaveAccessory(uuid: String?) {
        val target = uuid ?: lastUuid
        Logger2.d("scanAndSaveAccessory: $target")
        target ?: return
        // The MAC is cleared and any running scan is stopped first, so only one scan is active and
        // a value from an earlier target is not read.
        lockMqttCallbackUseCase.macAddress = null
        cancelScan()
        scanJob = scope.launch(Dispatchers.IO) {
            try {
                lockMqttCallbackUseCase.macAddress = scanMacByUuid(target)
                // With no stored accessory, the scanned MAC stays in lockMqttCallbackUseCase but
                // is neither saved nor signalled.
                if (accessoryRepository.getAccessory(target) == null || lockMqttCallbackUseCase.macAddress == null) {
                    return@launch
                }
                // Order matters: database first, then the in-memory lock state, then the flag, so
                // whoever reacts to the flag sees the new MAC in both places.
                accessoryRepository.dao.updateSsidByKeys(target, lockMqttCallbackUseCase.macAddress!!).await()

                val device = allLock.requireStateOrNull()
                val mac = lockMqttCallbackUseCase.macAddress!!
                allLock.lockState = device.copy(macAddress = mac)
                lockMqttCallbackUseCase.getMacAddress.emit(true)
            } catch (e: Exception) {
                Logger2.e("scanAndSaveAccessory: ${e.message}")
            }
        }
    }

    /**
     * Same flow as scanAndSaveAccessory, but the record is checked and updated in
     * deviceRepository.
     */
    fun scanAndSaveDevice(uuid: String?) {
        val target = uuid ?: lastUuid
        Logger2.d("scanAndSaveDevice: $target")
        target ?: return
        lockMqttCallbackUseCase.macAddress = null
        cancelScan()
        scanJob = scope.launch(Dispatchers.IO) {
            try {
                lockMqttCallbackUseCase.macAddress = scanMacByUuid(target)
                // A plug's Wi-Fi list (its uuid path) waits for this signal as a lock's does.
                if (deviceRepository.findByUuid(target) == null && accessoryRepository.getAccessory(target) == null || lockMqttCallbackUseCase.macAddress == null) {
                    return@launch
                }
                deviceRepository.deviceDao.updateMacAddress(target, lockMqttCallbackUseCase.macAddress!!).await()

                val device = allLock.requireStateOrNull()
                val mac = lockMqttCallbackUseCase.macAddress!!
                allLock.lockState = device.copy(macAddress = mac)
                lockMqttCallbackUseCase.getMacAddress.emit(true)
            } catch (e: Exception) {
                Logger2.e("scanAndSaveDevice: ${e.message}")
            }
        }
    }

    /**
     * Both are needed: disposing stops the BLE scan, and cancelling stops the job.
     */
    fun cancelScan() {
        scanDisposable?.dispose()
        scanJob?.cancel()
    }
}
