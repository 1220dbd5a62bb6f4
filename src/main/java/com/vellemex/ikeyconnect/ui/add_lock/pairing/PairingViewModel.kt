package com.vellemex.ikeyconnect.ui.add_lock.pairing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.copy
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.ble.codec.AddConnectionCoroutine
import app.ble.codec.BleConnectionManager
import app.ble.codec.RemoveConnectionCoroutine
import app.ble.endpoint.BleEventType
import app.ble.flow.BleStateMonitor
import app.ble.flow.BluetoothChecker
import app.error.ToastHttpException
import app.pairing.BluetoothStateErrorHandler
import app.pairing.SaveBleDeviceAction
import app.pairing.SaveBleDeviceFlow
import app.pairing.SaveBleDeviceLogHandler
import app.pairing.loadSaveBleDevice
import app.pairing.retryOnPermanentTokenError
import app.pairing.saveBleDeviceOrder
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.pairing.SaveBleDeviceErrorHandler as SaveBleDeviceCloseHandler

/**
 * The pairing step of adding a lock: connects to the lock saved by the scan step with the
 * one-time token of its QR, stores the permanent token the lock grants, then saves the device
 * (order and device list). Its flow steps are the coroutine classes of this package and app/pairing.
 */
class PairingViewModel(
    @JvmField val bluetoothManager: BluetoothChecker,
    @JvmField val lockProvider: LockProvider,
    @JvmField val deviceRepository: DeviceRepository,
    private val bluetoothAvailableStateCollector: BleStateMonitor,
    @JvmField val deviceOrderUseCase: DeviceOrderUseCase,
    @JvmField val errorHandler: ToastHttpException,
    private val statefulConnection: BleConnectionManager,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(PairingUiState())
    val uiStateFlow: StateFlow<PairingUiState> = uiState
    @JvmField var allLock: AllLock? = null
    @JvmField var macAddress: String? = null
    @JvmField var uuid: String? = null
    @JvmField var invitationToken: String? = null
    private var initJob: Job? = null

    fun setMacAddress(macAddress: String) { init(macAddress) }

    fun setInvitationToken(token: String) { invitationToken = token }

    /** A V3 lock is named by its 16-character uuid; the scan step saved it with its MAC address. */
    fun initV3(uuid: String) {
        this.uuid = uuid
        viewModelScope.launch(Dispatchers.IO) {
            val device = deviceRepository.findByUuid(uuid) ?: return@launch reportError()
            init(device.macAddress)
        }
    }

    fun init(macAddress: String) {
        this.macAddress = macAddress
        uiState.update { it.copy(isInit = true, connectionState = PairingUiState.ConnectionState.None) }
        collectBluetoothAvailableState()
        // The connection's status reaches its event flow only while observed.
        viewModelScope.launch(Dispatchers.Main) { AddConnectionCoroutine(statefulConnection, null).invoke(this, null) }
        initJob?.cancel()
        initJob = viewModelScope.launch(Dispatchers.IO) { connect(macAddress) }
    }

    private suspend fun connect(macAddress: String) {
        val lock = lockProvider.getLockByLocalId(macAddress) ?: return reportError()
        allLock = lock
        val model = lock.requireState().model
        uiState.update { it.copy(model = model, lockIsWifi = (FirmwareModels.supportBle2WifiFirmwareModels() + FirmwareModels.supportBle3WifiLockFirmwareModels()).contains(model)) }
        lock.connectionStateFlow
            // Once its lock is saved the step is done: the shared lock's later connections (the plug the flow
            // goes on to add, while this step stays on the back stack) are not this lock's pairing.
            .takeWhile { !uiState.value.shouldShowNext }
            .onEach { event ->
                val state = when (event.status) {
                    BleEventType.BleReadyType ->
                        if (event.data?.first == true) PairingUiState.ConnectionState.Done else PairingUiState.ConnectionState.None
                    BleEventType.BleConnectedType -> PairingUiState.ConnectionState.Error
                    else -> PairingUiState.ConnectionState.Processing
                }
                uiState.update { it.copy(connectionState = state) }
                // A BLE2 Wi-Fi lock's JSON sticker names no thing: it gets its thing name and its place in the order at the
                // Wi-Fi step (device/add when it connects or skips, ThingNameCollector), so here it keeps its permanent token only.
                if (state == PairingUiState.ConnectionState.Done) {
                    if (uiState.value.lockIsWifi && lock.requireState().thingName == null) keepPermanentToken() else saveBLEDevice()
                }
            }
            .catch { errorHandler.handle(it) }
            // Subscribed here, before release() below connects: the events do not replay, and a collector that the main
            // thread started later lost the lock's ready whenever that thread ran late (the pairing never went on).
            .let { viewModelScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { it.collect() } }
        if (lock.isConnected()) lock.closeConnection()
        runCatching { lock.release() }.onFailure { errorHandler.handle(it) }
    }

    private fun collectBluetoothAvailableState() {
        bluetoothAvailableStateCollector.observeState()
            .onEach { CollectBluetoothAvailableState(this, null).invoke(it, null) }
            .catch { BluetoothStateErrorHandler(null).invoke(null, it, null) }
            .launchIn(viewModelScope)
    }

    /** The permanent token the lock granted in exchange for the QR's one-time token is stored. */
    private suspend fun storePermanentToken() {
        val lock = allLock!!
        val token = lock.getConnectionToken(false)
        val d: Device = lock.requireState()
        val saved = deviceRepository.updateDevice(Device(d.macAddress, d.model, d.uuid, d.displayName, d.deviceName,
            d.keyOne, d.keyTwo, token.token, token.isOwner, token.permission, d.isShare, d.sharedFromName, d.userName,
            d.order, d.thingName, d.serialNumber, d.activeMode, d.broadcastName, d.gatewayToken, d.syncing,
            d.peripheralThingName, d.peripheralDeviceName, d.gatewayThingName, d.gatewayDeviceName, 0))
        // updateDevice writes no row that is already stored: the token, its owner flag and the permission the lock
        // granted (which the home and the settings read from the row) are set on it by its MAC address.
        val r = deviceRepository.findByMacAddress(d.macAddress)
        deviceRepository.deviceDao.updateDevice(r.copy(permanentToken = token.token, isOwnerToken = token.isOwner,
            permission = token.permission)).await()
        lock.lockState = saved
    }

    fun saveBLEDevice() {
        flow<Device?> { storePermanentToken(); loadSaveBleDevice(this@PairingViewModel) }
            .onEach { SaveBleDeviceAction(null).invoke(it, null) }
            .retryWhen { cause, _ -> retryOnPermanentTokenError(cause) }
            .onEach { saveBleDeviceOrder(this, it) }
            .let { SaveBleDeviceFlow(it, this) }
            .onEach { uiState.update { it.copy(isLoading = false, shouldShowNext = true, shouldNavToNext = true) } }
            .catch {
                // A Wi-Fi lock's link (BLE2 or BLE3) stays open: the Wi-Fi list step next scans its networks over it.
                if (uiState.value.lockIsWifi) errorHandler.handle(it) else SaveBleDeviceCloseHandler(this@PairingViewModel, null).invoke(this, it, null)
                SaveBleDeviceErrorHandler(this@PairingViewModel, null).invoke(this, it, null)
            }
            .catch { SaveBleDeviceLogHandler(null).invoke(this, it, null) }
            .onStart { SaveBleDeviceCollector(this@PairingViewModel, null).invoke(this, null) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun keepPermanentToken() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { storePermanentToken() }
                .onSuccess { uiState.update { it.copy(isLoading = false, shouldShowNext = true, shouldNavToNext = true) } }
                .onFailure { errorHandler.handle(it); reportError() }
        }
    }

    /** Shows the error state; the exit dialog offers to leave the step. */
    fun reportError() {
        uiState.update { it.copy(isLoading = false, connectionState = PairingUiState.ConnectionState.Error) }
    }

    fun navigated() { uiState.update { it.copy(shouldNavToNext = false) } }

    override fun onCleared() {
        initJob?.cancel()
        // A saved lock's link and status observer go on with the next steps and the home, which may have connected it
        // and observed it already when this step is cleared (its observer is the same one, which a remove here took off).
        if (uiState.value.shouldShowNext) return
        RemoveConnectionCoroutine(statefulConnection, null).invokeSuspend(Unit)
        allLock?.takeIf { it.isConnected() }?.closeConnection()
    }
}
