package com.vellemex.ikeyconnect.ui.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.accessory.OldDeviceRepository
import app.ble.flow.LockTokenUseCase
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import app.home.ui.HomeUiState
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceListUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.UserSyncUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.callback.ApiMessageHandler
import app.callback.ShadowMessageHandler
import com.vellemex.ikeyconnect.ui.common.model.iot.AwsDeviceShadow
import com.vellemex.ikeyconnect.ui.common.model.iot.AwsDeviceShadowUpdateDocuments
import com.vellemex.ikeyconnect.ui.common.model.iot.MetadataReported
import com.vellemex.ikeyconnect.ui.common.model.iot.StateReported
import com.vellemex.ikeyconnect.ui.common.model.iot.WiFiLock.Companion.updateReportedModel
import logging.Logger2
import androidx.lifecycle.viewModelScope
import app.ble.endpoint.AccessCodeModel
import app.accessory.Device
import app.accessory.copy
import app.connection.ScreenTags
import app.connection.isTypeOne
import app.connection.ThingMappingKt.handSideToCode
import app.ble.endpoint.DoorHandSide
import com.vellemex.ikeyconnect.v3.R
import app.connection.modelTypeCode
import app.home.ui.BackToSetBoltOrientationAction
import app.home.ui.CreateListForHomeViewTask
import app.home.ui.HomeInitDataTask
import app.home.ui.MqttConnectionErrorHandler
import app.home.ui.MqttConnectionStateCollector
import app.home.ui.ObserveDevicesTask
import app.home.ui.WiFiLockClickCoroutine
import app.home.ui.WiFiLockStateUpdater20
import app.home.ui.WiFiLockStateUpdater21
import app.home.ui.WiFiLockErrorHandler17
import app.home.ui.WiFiLockErrorHandler19
import app.home.ui.LockClickRefreshCoroutine
import app.home.ui.OnDrawerStateCollector
import app.home.ui.OnDrawerErrorHandler
import app.home.ui.OnDrawerErrorCollector
import app.home.ui.SaveNameSuccessHandler
import app.home.ui.SaveNameErrorHandler10
import app.home.ui.AddShareInvitationErrorHandler
import app.home.ui.copy
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThing
import com.vellemex.ikeyconnect.ui.common.model.iot.ReportedModel
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.WiFiLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ei.v0_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import store.PreferenceStore
import app.ble.endpoint.ApiResult
import app.ble.endpoint.BleEventType
import kotlinx.coroutines.flow.first
import app.ble.codec.AddConnectionCoroutine
import app.ble.codec.normalizeMacAddress
import app.home.ui.PasteClipboardTextsAction
import app.home.ui.BleConnectionStateLambda
import app.home.ui.ConnectedTaskCompletionLambda
import app.home.ui.ConnectedTaskLambda
import app.connection.isNonPlugModel
import app.home.ui.NonPlugConnectedCompletionLambda
import app.home.ui.NonPlugConnectedLambda
import app.home.ui.SetTimeExceptionLogger
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.TimeZone
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.DeviceExitEvent
import app.ble.endpoint.ProtrudeState
import app.ble.endpoint.StatusReport
import app.connection.ThingMappingKt
import app.home.ui.CollectBleLockSettingJob
import app.home.ui.SecurityBoltClickHandler
import com.vellemex.ikeyconnect.data.remote.api.usecase.EventTranslateUseCase
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.collect
import app.home.ui.ClearUnusedLockInfoFlow
import app.home.ui.ClearUnusedLockInfoLambda
import app.home.ui.DeviceStatusErrorHandler
import app.home.ui.LockInfoUpdateFlow
import app.home.ui.PlugStatusErrorHandler
import app.home.ui.PlugStatusFlow
import app.home.ui.SetPlugStatusContinuation
import app.home.ui.UnusedLockInfoFlow
import app.home.ui.repository
import app.home.ui.getDevices

/**
 * The home screen's view model: the user's locks and plugs (Room and `device-list/get`), the MQTT
 * connection, the BLE connection to the selected lock and the actions on it. Its method bodies are
 * the coroutine and lambda classes of app.home.ui and this package (their @DebugMetadata names
 * each method); the members below are the ones they and the screens read.
 */
class HomeViewModel(
    @JvmField val application: Application,
    @JvmField val lockProvider: LockProvider,
    @JvmField val errorHandler: ToastHttpException,
    @JvmField val deviceRepository: DeviceRepository,
    @JvmField val accessoryRepository: AccessoryRepository,
    @JvmField val oldDeviceRepository: OldDeviceRepository,
    @JvmField val sunionIotService: SunionIotService,
    @JvmField val deviceListUseCase: DeviceListUseCase,
    @JvmField val userSyncUseCase: UserSyncUseCase,
    @JvmField val deviceOrderUseCase: DeviceOrderUseCase,
    @JvmField val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
    @JvmField val lockTokenUseCase: LockTokenUseCase,
    @JvmField val prefs: PreferenceStore,
    @JvmField val mqttClient: MqttStatefulConnection,
) : ViewModel() {
    // The callers name the application, the IoT service and the state under several names.
    val app: Application get() = application
    val context: Context get() = application
    val iotService: SunionIotService get() = sunionIotService

    @JvmField val uiState = MutableStateFlow(HomeUiState())
    // The lock's latest A9 reading while it enrolls a card, fingerprint or face (the A-command code detail reads it).
    @JvmField val mutableAccessNotification = MutableStateFlow(AccessCodeModel.AccessA9Data(-1, -1, -1, false, byteArrayOf()))
    val accessNotification get() = mutableAccessNotification
    @JvmField val mutableUiState = uiState
    @JvmField val homeUiState = uiState
    val _uiState get() = uiState
    val _uiStateFlow get() = uiState
    val uiStateFlow get() = uiState
    val homeState get() = uiState

    // The BLE connection to the selected lock.
    @JvmField var allLock: AllLock? = null
    var bleManager: AllLock?
        get() = allLock
        set(value) { allLock = value }

    // The locks of the backend list: Wi-Fi locks with their shadow state, and every listed device.
    @JvmField val wifiLocks = CopyOnWriteArrayList<WiFiLock>()
    val devices = mutableListOf<Device>()
    // The Room devices, as the DAO last emitted them, and those of a supported model.
    val _deviceInfoList = MutableStateFlow<List<Device>>(emptyList())
    val deviceInfoList: StateFlow<List<Device>> get() = _deviceInfoList
    val allDevices = mutableListOf<Device>()
    // The drawer order: from the user sync, or built from the Room devices when the list is empty.
    @JvmField val deviceOrders = CopyOnWriteArrayList<DeviceOrder>()
    val deviceOrderList: MutableList<DeviceOrder> get() = deviceOrders
    val localOrderNames = mutableListOf<String>()

    @JvmField var mqttCallbackRegistered = false
    @JvmField var mqttReady = false
    var shouldSyncInitData = false
    var userSyncUpdated = false
    var reconnectEnabled = false
    var determiningBoltOrientation = false
    var isDeterminingBoltOrientation: Boolean
        @JvmName("isDeterminingBoltOrientationAlias") get() = determiningBoltOrientation
        @JvmName("setDeterminingBoltOrientationAlias") set(value) { determiningBoltOrientation = value }
    var bleNotifyJob: Job? = null
    var boltOrientationJob: Job? = null
    var bleSettingJob: Job? = null
    var bleConnectionJob: Job? = null
    private var connectedStepJob: Job? = null
    var timeoutJob: Job? = null

    /** Once MQTT is connected: the API portal and the Wi-Fi locks' shadow topics are subscribed. */
    @JvmField val commandFlow: () -> Unit = {
        mqttReady = true
        subscribeApiPortal()
        wifiLocks.forEach { lock -> subscribeShadow(lock.thingName) }
    }

    // The Wi-Fi locks' shadows: callbackForThingShadow (ShadowMessageHandler) gets the documents of their shadow topics and
    // keeps the last reported state and metadata of each model, so that an unchanged report is not processed again.
    var oldStateReported = StateReported(model = "")
    var oldMetadataReported = MetadataReported()
    @JvmField val callbackForThingShadow = ShadowMessageHandler(this)

    /** Subscribes the thing's shadow topics; the subscription asks for the shadow once it stands. */
    fun subscribeShadow(thingName: String) = deviceListUseCase.subscribeDeviceTopic(thingName, callbackForThingShadow)

    /**
     * A Wi-Fi lock's shadow as callbackForThingShadow hands it on: the reported part of its [model] becomes the lock's
     * state on the home, and an update whose lock state moved ends the lock or unlock that waits for the lock's report.
     */
    fun processDeviceShadow(thingName: String, model: String, shadow: AwsDeviceShadow, documents: AwsDeviceShadowUpdateDocuments?) {
        if (documents != null && documents.previous.metadata.reported?.let { MetadataReported.getReportedModel(it, model) }?.accessHash != shadow.metadata.reported?.let { MetadataReported.getReportedModel(it, model) }?.accessHash) lockMqttCallbackUseCase.getUserCredentialSync.publish(true)
        val reported = shadow.state.reported?.let { StateReported.getOldReportedModel(it, model) } ?: return
        val index = wifiLocks.indexOfFirst { it.thingName == thingName }
        if (index < 0) return
        val state = wifiLocks[index].updateReportedModel(reported)
        wifiLocks[index] = wifiLocks[index].copy(lockState = state)
        // The bolt orientation check of this lock (showBoltOrientation) waits with the lock shown loading, until the lock
        // reports its direction anew: "U" (undetermined) failed, a side or "N" (not supported) succeeded, as over BLE
        // (BoltOrientationFlow2); the countdown (WifiTimeoutJob) ends with it.
        val checking = determiningBoltOrientation && uiState.value.loadingLocks.any { it.thingName == thingName }
        if (checking && documents != null && documents.previous.metadata.reported?.let { MetadataReported.getReportedModel(it, model) }?.direction != shadow.metadata.reported?.let { MetadataReported.getReportedModel(it, model) }?.direction) {
            boltOrientationJob?.cancel()
            determiningBoltOrientation = false
            val result = if (state.direction == handSideToCode(DoorHandSide.UNKNOWN.value)) R.string.snack_bar_bolt_fail else R.string.snack_bar_bolt_success
            uiState.update { it.copy(toastMessage = application.getString(result)) }
        }
        uiState.value.locks.find { it.thingName == thingName }?.let { updateLock(it.copy(lockState = state), keepLoading = checking && determiningBoltOrientation) }
        val before = documents?.previous?.state?.reported?.let { StateReported.getOldReportedModel(it, model) }
        if (documents != null && before?.lockState != state.lockState) lockMqttCallbackUseCase.getLockUnlockSync.publish(true)
        if (documents != null && before?.vacationMode != state.vacationMode) lockMqttCallbackUseCase.getVacationMode.publish(true)
    }

    // The API portal: the backend reports each call it handled as {api, response} on the signed-in identity's
    // topic; callbackForMqttApiPortal (ApiMessageHandler) hands them to this view model and the MQTT signals.
    val mqttCallbackUseCase: LockMqttCallbackUseCase get() = lockMqttCallbackUseCase
    val lockId: UserSyncUseCase get() = userSyncUseCase
    @JvmField val callbackForMqttApiPortal = ApiMessageHandler(this)

    fun subscribeApiPortal() {
        runCatching { mqttClient.subscribeApiPortal(callbackForMqttApiPortal) }.onFailure { Logger2.error(it) }
    }

    /** A signal of LockMqttCallbackUseCase, handed to whoever waits on it now (its flows keep nothing). */
    fun <T> MutableSharedFlow<T>.publish(value: T) {
        viewModelScope.launch(Dispatchers.IO) { emit(value) }
    }

    /**
     * The backend's device list as the portal reports it: the home list is rebuilt, then the list and delete waits end.
     * The lists reach the stored rows one at a time, in the order they came ([savingRows]): saved side by side, an earlier
     * list (one before a bind, the longer to save) could end after a later one and undo what it stored.
     */
    fun deviceRegistrySubscription(response: DeviceListResponse) {
        viewModelScope.launch {
            resetDeviceList()
            handleDeviceListResponse(response)
            savingRows.withLock { withContext(Dispatchers.IO) { runCatching { saveDeviceRows(response) } } }
            mqttCallbackUseCase.getDeviceList.publish(true)
            mqttCallbackUseCase.deleteDevice.publish(true)
        }
    }

    private val savingRows = Mutex()

    /**
     * The backend's list into the stored rows, before a list's waiters (a bind or unbind) read them: each plug's row takes
     * the locks it bridges (toDeviceRecord's peripheral fields, saveAllDeviceInfo), and each stored lock the plug its entry
     * names as its accessory (bindGateway, with the plug's accessory record, else one toAccessoryRecord makes), or none
     * (the record of a plug still listed stays, unbound; a plug gone takes its record with it, unbindGateway, or
     * dropUnboundAccessories once it bridged no lock).
     */
    private suspend fun saveDeviceRows(response: DeviceListResponse) {
        deviceRepository.saveAllDeviceInfo(response.devices.filter { ThingMappingKt.isPlugModel(it.model) }
            .mapNotNull { runCatching { ThingMappingKt.toDeviceRecord(it.copy(deviceName = it.name)) }.getOrNull() }
            .filter { it.macAddress.isNotBlank() }.map { withKeysKept(it) }).forEach { runCatching { deviceRepository.updateDevice(it) } }
        response.devices.filter { ThingMappingKt.isNonPlugModel(it.model) }.forEach { thing ->
            val stored = runCatching { deviceRepository.findByThingName(thing.thingName) }.getOrNull() ?: return@forEach
            // A plug not named yet has the name the home gives it (New_Plug), as the accessory record needs one.
            val plug = with(DeviceThing.UserRoles) { thing.getBle3Model() }?.accessories?.firstOrNull { ThingMappingKt.isPlugModel(it.model) }
                ?.let { it.copy(deviceName = (it.deviceName as String?) ?: "New_Plug") }
            if (stored.gatewayThingName.orEmpty() == plug?.thingName.orEmpty()) return@forEach
            if (plug == null) {
                // A plug the list still names was only unpaired: its record stays, bound to no lock (rebindAccessory).
                if (response.devices.none { it.thingName == stored.gatewayThingName }) lockProvider.unbindGateway(stored.gatewayThingName!!)
                else lockProvider.rebindAccessory(stored.gatewayThingName!!, thing.thingName, null)
                lockProvider.bindGateway(thing.thingName, null, null)
                return@forEach
            }
            if (!lockProvider.rebindAccessory(plug.thingName, null, thing.thingName)) {
                accessoryRepository.saveAll(listOf(ThingMappingKt.toAccessoryRecord(plug, thing.thingName)))
            }
            lockProvider.bindGateway(thing.thingName, plug.thingName, plug.deviceName)
        }
        lockProvider.dropUnboundAccessories(response.devices.map { it.thingName })
    }

    /**
     * A plug's list entry carries only its address: its row keeps the keys and token that its stored row (the same address)
     * or its accessory record (the add-accessory steps') has, which the home connects to the plug with (connectLock).
     */
    private fun withKeysKept(plug: Device): Device {
        if (plug.keyTwo.isNotBlank()) return plug
        val known = runCatching { deviceRepository.findByMacAddress(plug.macAddress) }.getOrNull()?.takeIf { it.keyTwo.isNotBlank() }
            ?: runCatching { accessoryRepository.dao.getByThingName(plug.thingName) }.getOrNull()?.let { ThingMappingKt.accessoryToDeviceRecord(it) }
            ?: return plug
        return plug.copy(keyOne = known.keyOne, keyTwo = known.keyTwo, permanentToken = known.permanentToken)
    }

    /**
     * Loads the Room devices and follows the MQTT connection; a connect loads the backend list. The home screen calls it
     * on each return to MemberHome: its collectors start once.
     */
    private var started = false
    fun start() {
        if (started) return
        started = true
        showGuideOnFirstRun()
        viewModelScope.launch { runCatching { ObserveDevicesTask(this@HomeViewModel)() } }
        collectMqttConnectionState()
    }

    fun collectMqttConnectionState() {
        mqttClient.statusFlow
            .onEach { MqttConnectionStateCollector(this, null).invoke(it, null) }
            .catch { MqttConnectionErrorHandler(null).invoke(this, it, null) }
            .launchIn(viewModelScope)
    }

    /** Reloads the backend list (the refresh action and a share invitation added). */
    fun refreshHome() {
        viewModelScope.launch { HomeInitDataTask(this@HomeViewModel)() }
    }

    fun refreshLockList() = refreshHome()

    fun handleUserSync(response: UserSyncGetResponse) {
        userSyncUseCase.setDeviceOrderVersion(response.version)
        userSyncUseCase.setDeviceOrderList(response.deviceOrder.set)
        deviceOrders.clear()
        deviceOrders.addAll(response.deviceOrder.set.sortedWith(DeviceOrderComparator()))
        updateOrderState()
    }

    fun handleUserSyncResponse(response: UserSyncGetResponse) {
        handleUserSync(response)
        createListForHomeView()
    }

    fun resetDeviceList() {
        wifiLocks.clear()
        devices.clear()
    }

    /** The backend's devices become the home list; each Wi-Fi lock's shadow topics are subscribed. */
    fun handleDeviceListResponse(response: DeviceListResponse) {
        response.devices.forEach { thing ->
            val order = deviceOrders.find { it.thingName == thing.thingName }
            val device = deviceOf(thing, order)
            devices += device
            if (thing.activeMode.modelTypeCode().isTypeOne()) {
                wifiLocks += WiFiLock(thing.thingName, thing, ReportedModel(), device)
                if (mqttReady) subscribeShadow(thing.thingName)
            }
            if (order == null) deviceOrders += DeviceOrder(thing.thingName, deviceOrders.size, thing.name)
        }
        updateOrderState()
        createListForHomeView()
    }

    /** A thing the backend lists without a name (a plug just online, not named yet) has the one ThingMappingKt gives a device without one. */
    private val DeviceThing.name: String get() = (deviceName as String?) ?: if (ThingMappingKt.isPlugModel(model)) "New_Plug" else "New_Lock"

    private fun deviceOf(thing: DeviceThing, order: DeviceOrder?): Device {
        // The add-lock steps store a lock without a role (its token's comes with the home's connect): the backend's serves till then.
        val stored = allDevices.find { it.thingName == thing.thingName || it.peripheralThingName == thing.thingName }
            ?.let { if (it.permission == null) it.copy(permission = thing.userRole?.let { role -> ThingMappingKt.userRoleCode(role) }) else it }
        return stored ?: sharedDevice(thing, order) ?: Device("", thing.model, "", order?.displayName ?: thing.name, thing.name, "", "", "",
            thing.userRole == DeviceThing.ROLE_OWNER, thing.userRole?.let { ThingMappingKt.userRoleCode(it) } ?: "", false, null, "", order?.order ?: 0, thing.thingName,
            null, thing.activeMode, "", null, false, null, null, null, null, 0)
    }

    /**
     * A lock that this phone has not stored (one shared with this account), as the backend's entry gives it
     * (ThingMappingKt.toDeviceRecord): a BLE lock with its key and the token made for this account, which connectLock
     * stores; a Wi-Fi lock with its address, stored here (as the home stores an accepted share, DeviceRepository.updateDevice),
     * since its codes, users and settings find the lock in Room by its thing name. It keeps the name and place the user's
     * order gives, as a lock not stored does.
     */
    private fun sharedDevice(thing: DeviceThing, order: DeviceOrder?): Device? {
        val wifi = thing.activeMode.modelTypeCode().isTypeOne()
        val device = runCatching { ThingMappingKt.toDeviceRecord(thing) }.getOrNull()
            ?.takeIf { it.macAddress.isNotBlank() && (wifi || it.keyTwo.isNotBlank()) } ?: return null
        order?.let { device.displayName = it.displayName ?: device.displayName; device.order = it.order }
        if (wifi && storedShares.add(thing.thingName)) viewModelScope.launch(Dispatchers.IO) { runCatching { deviceRepository.updateDevice(device) } }
        return device
    }

    /** The shared Wi-Fi locks this home has stored (one store each, though the backend's list comes more than once). */
    private val storedShares: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    fun getLocalDevices(): List<Device> = devices

    fun updateDeviceList(list: List<Device> = emptyList()) {
        // A listed lock stored anew (named in the add-lock steps, renamed) shows as stored.
        list.forEach { device ->
            val index = devices.indexOfFirst { it.thingName == device.thingName }
            if (index < 0) devices += device else devices[index] = device
        }
        createListForHomeView()
    }

    fun updateOrderState() {
        uiState.update { it.copy(lockOrder = CopyOnWriteArrayList(deviceOrders)) }
    }

    /** The home pages: one per device, in the drawer order, Wi-Fi locks with their shadow state. */
    fun createListForHomeView() {
        viewModelScope.launch {
            // The list is built on the main thread as it is written: a caller on another thread (the user sync that
            // the portal reports) would build it from the devices as they were, and its write could undo a newer one.
            val newList = devices.sortedBy { device -> deviceOrders.indexOfFirst { it.thingName == device.thingName }.let { if (it < 0) Int.MAX_VALUE else it } }
                .mapIndexed { index, device ->
                    val thingName = device.thingName ?: device.peripheralThingName ?: ""
                    val wifi = wifiLocks.find { it.thingName == thingName }
                    val current = uiState.value.locks.find { it.thingName == thingName }
                    SunionLock(thingName, wifi?.deviceThing ?: current?.deviceThing, current?.lockState ?: wifi?.lockState, device,
                        device.activeMode.modelTypeCode(), index, current?.permission ?: device.permission, index)
                }
            CreateListForHomeViewTask(this@HomeViewModel, newList, null).invoke(this, null)
            val page = newList.indexOfFirst { it.thingName == pendingPage || it.device.displayName == pendingPage || it.device.deviceName == pendingPage }
            if (page >= 0) {
                pendingPage = null
                // The lock that turnToTheLastPage found connected keeps its link.
                val ble = allLock?.takeIf { it.isConnected() && it.lockState?.thingName == newList[page].thingName }
                if (ble != null) uiState.update { it.copy(currentPage = page) } else selectLock(page, true)
            }
        }
    }

    fun updateLock(lock: SunionLock, keepLoading: Boolean = false, refresh: Boolean = false) {
        uiState.update { state ->
            state.copy(locks = state.locks.map { if (it.thingName == lock.thingName) lock else it },
                loadingLocks = if (keepLoading) state.loadingLocks else state.loadingLocks.filter { it.thingName != lock.thingName })
        }
    }

    fun refreshLockState(lock: SunionLock) = updateLock(lock)

    fun setLockState(lock: SunionLock) = updateLock(lock)

    fun startLoadingLock(lock: SunionLock) {
        uiState.update { state -> state.copy(loadingLocks = state.loadingLocks.filter { it.thingName != lock.thingName } + lock) }
    }

    fun selectLock(lock: SunionLock) {
        val index = uiState.value.locks.indexOfFirst { it.thingName == lock.thingName }
        if (index >= 0) selectLock(index, false)
    }

    /** Shows the page [index]; a BLE lock there is connected to. */
    fun selectLock(index: Int, force: Boolean) {
        if (!force && uiState.value.currentPage == index && allLock != null) return
        uiState.update { it.copy(currentPage = index) }
        val lock = uiState.value.locks.getOrNull(index) ?: return
        if (lock.lockType.isBleModelTypeCode()) connectLock(lock)
    }

    private fun Int.isBleModelTypeCode() = this == 2

    fun reconnectLock(index: Int) = selectLock(index, true)

    /**
     * Connects over BLE to [lock]: the stored lock of its name (a lock, then a plug) or MAC address,
     * looked up off the main thread, which Room refuses.
     */
    fun connectLock(lock: SunionLock, onConnected: ((AllLock) -> Unit)? = null) {
        val device = lock.device ?: return
        viewModelScope.launch {
            val found = withContext(Dispatchers.IO) {
                // A row without keys (a plug as the backend lists it) gives way to the plug's accessory record, which has them.
                lockProvider.getLockByName(lock.thingName)?.takeIf { it.requireState().keyTwo.isNotBlank() } ?: lockProvider.getLockByThingName(lock.thingName)
                    ?: device.macAddress?.takeIf { it.isNotBlank() }?.let { lockProvider.getLockByLocalId(it) ?: lockProvider.getLockByMacAddress(it) }
                    ?: device.takeIf { it.id == 0 && it.keyTwo.isNotBlank() }?.let { deviceRepository.insertDevice(it); lockProvider.getLockByName(lock.thingName) }
            }
            if (found == null) {
                refreshLockList()
                return@launch
            }
            allLock?.takeIf { it !== found }?.closeConnection()
            allLock = found
            reconnectEnabled = false
            collectBleConnectionState()
            // A step waiting for this link (the plug's power button) goes on once it is up; the link's events keep none.
            connectedStepJob?.cancel()
            connectedStepJob = onConnected?.let { step ->
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    found.connectionStateFlow.first { (it as ApiResult<*>).status == BleEventType.BleReadyType && (it.data as? Pair<*, *>)?.first == true }
                    step(found)
                }
            }
            runCatching { found.release() }.onFailure { errorHandler.handle(it) }
        }
    }

    /** The lock button: a Wi-Fi lock goes through the shadow, a BLE lock over its connection. */
    fun clickLock(lock: SunionLock) {
        if (lock.lockType.isTypeOne()) clickWiFiLock(lock) else clickBleLock(lock)
    }

    /** Locks or unlocks the BLE lock over its own connection; its status answer is the state shown. Not connected to it: connects, then locks or unlocks. */
    fun clickBleLock(lock: SunionLock) {
        val ble = ownLink(lock) ?: return connectLock(lock) { setBleLock(lock, it) }
        setBleLock(lock, ble)
    }

    /** The shared link where it is up to [lock]'s own address (the link's state names whichever device was looked up last). */
    private fun ownLink(lock: SunionLock) = allLock?.takeIf { it.isConnected() && it.connectedMac == lock.device?.macAddress?.let { mac -> normalizeMacAddress(mac) } }

    private fun setBleLock(lock: SunionLock, ble: AllLock) {
        val lockIt = lock.lockState?.lockState != "T"
        startLoadingLock(lock)
        val block: suspend FlowCollector<Any?>.() -> Unit = { emit(ble.setLockState(lockIt)) }
        val request = v0_2<Any?>(block as Function2<*, *, *>)
        (if (lockIt) LockSuccessFlow(request) else UnlockSuccessFlow(request))
            .onEach { updateLock(lock.copy(lockState = (lock.lockState ?: ReportedModel()).copy(lockState = if (lockIt) "T" else "F"))) }
            .catch {
                updateLock(lock)
                errorHandler.handle(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Switches the plug on or off over its own connection (connected first when another lock is or none is up, then switched); its status answer is the state shown.
     * The link is the plug's when it was made to the plug's address: the shared lock's state names whichever device a screen looked up last.
     */
    fun clickPlug(lock: SunionLock) {
        val ble = ownLink(lock) ?: return connectLock(lock) { switchPlug(lock, it) }
        switchPlug(lock, ble)
    }

    private fun switchPlug(lock: SunionLock, ble: AllLock) {
        val on = lock.lockState?.plugStatus != "T"
        startLoadingLock(lock)
        flow { emit(ble.setPlugPower(on)) }
            .onEach { status -> updateLock(lock.copy(lockState = (lock.lockState ?: ReportedModel()).copy(plugStatus = if (status.plugState == 1) "T" else "F"))) }
            .catch {
                updateLock(lock)
                errorHandler.handle(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Follows the selected lock's BLE connection events: a connect runs the connected steps. */
    @Suppress("UNCHECKED_CAST")
    fun collectBleConnectionState() {
        bleConnectionJob?.cancel()
        val lock = allLock ?: return
        val events = lock.connectionStateFlow
        val onEvent = BleConnectionStateLambda(this)
        // The connection's status reaches its event flow only while observed.
        AddConnectionCoroutine(lock.lockTimeUseCase.statefulConnection, null).invoke(viewModelScope, null)
        // The shared lock also carries the add-lock steps' link to a lock being paired: only a listed lock's events are the home's.
        bleConnectionJob = events.onEach { if (uiState.value.locks.any { l -> l.thingName == lock.lockState?.thingName }) onEvent(it as ApiResult<Any>) }
            .launchIn(viewModelScope)
    }

    /**
     * The connected lock's registry entry gets its name and its BLE identity, with the token the lock granted this phone,
     * which a later log in connects with: a BLE1 model's request carries it as a BleModel (with this phone's time zone),
     * every other model's as its registry model (DeviceRegistryUpdateRequest.create keeps the one its model takes).
     * The entry is the owner's record (the backend hands its token to the owner's later log in): only a link made with
     * the owner's token writes it, so a member's connect leaves the owner's token as it was.
     */
    suspend fun updateDeviceRegistry(): DeviceRegistryUpdateResponse? {
        if (allLock?.lockTimeUseCase?.statefulConnection?.permanentToken?.isOwner != true) return null
        // The selected lock as stored (its name as the add-lock steps saved it); the shared link's state may name another
        // device by now (each lookup writes into it), else it is the selected plug's.
        val selected = uiState.value.locks.getOrNull(uiState.value.currentPage)?.thingName
        val device = selected?.let { runCatching { deviceRepository.findByThingName(it) }.getOrNull() } ?: allLock?.requireState() ?: return null
        val thingName = device.thingName?.takeIf { it.isNotBlank() } ?: return null
        val token = device.permanentToken?.takeIf { it.isNotBlank() } ?: device.keyTwo
        val bluetooth = BluetoothInfo(device.uuid, device.broadcastName, device.macAddress, device.keyOne, token)
        return sunionIotService.updateDeviceRegistry(thingName, device.deviceName, device.activeMode, null, null, device.model,
            RegistryModel(bluetooth = bluetooth), BleModel(device.gatewayToken, TimeZone.getDefault().id, bluetooth))
    }

    /** The registry update that a connect runs beside the model's chain (ConnectedTaskLambda), on its own. */
    fun afterConnectedTask() {
        flow(ConnectedTaskLambda(this)).onCompletion(ConnectedTaskCompletionLambda()).flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /** The connected lock's clock set to this phone's time, as a connect's chain starts (NonPlugConnectedLambda). */
    fun setLockTime() {
        ei.n_2(flow(NonPlugConnectedLambda(this)), SetTimeExceptionLogger(null)).onCompletion(NonPlugConnectedCompletionLambda())
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /** Marks the selected lock as loading while its state is read after a connect. */
    fun prepareLock() {
        val thingName = allLock?.lockState?.thingName ?: return
        uiState.value.locks.find { it.thingName == thingName }?.let { startLoadingLock(it) }
    }

    /** Waits for the plug-status job that a connect started. */
    suspend fun awaitConnectedTasks() {
        bleNotifyJob?.join()
    }

    fun refreshSelectedLock() = createListForHomeView()

    /** Closes a link that is up: a close reports "Disconnected", which comes back here, and would close the next link (a pairing's) again and again. */
    fun resetConnection() {
        bleNotifyJob?.cancel()
        allLock?.takeIf { it.isConnected() }?.closeConnection()
    }

    fun resetLoadingState() {
        uiState.update { it.copy(isLoading = false, loadingLocks = emptyList()) }
    }

    fun clearLockState() {
        // The link's events no longer find a selected lock (BleConnectionStateLambda reads allLock!!): a pairing's reconnect would throw.
        bleConnectionJob?.cancel()
        allLock = null
        resetLoadingState()
    }

    /** Locks or unlocks a Wi-Fi lock through the shadow; the MQTT reply or the timeout ends it. */
    fun clickWiFiLock(lock: SunionLock) {
        val device = lock.device ?: return
        val lockIt = lock.lockState?.lockState != "T"
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch { WifiTimeoutJob(15, this@HomeViewModel, lock).start() }
        flow {
            // The wait is in first() before the command goes out: the signal keeps nothing, and a lock that reports
            // before the wait starts would leave it to its timeout.
            val synced = coroutineScope {
                val report = async(start = CoroutineStart.UNDISPATCHED) { lockMqttCallbackUseCase.getLockUnlockSyncStatus() }
                if (lockIt) sunionIotService.lock(lock.thingName, device.model) else sunionIotService.unlock(lock.thingName, device.model)
                report.await()
            }
            emit(synced)
        }.onStart {
            // The lock and the unlock each mark the home as loading with their own start step.
            if (lockIt) WiFiLockClickCoroutine(this@HomeViewModel, null).invoke(this, null)
            else WiFiLockStateUpdater20(this@HomeViewModel, null).invoke(this, null)
        }
            .onEach { synced ->
                timeoutJob?.cancel()
                val state = (lock.lockState ?: ReportedModel()).copy(lockState = if (synced == lockIt) "T" else "F")
                updateLock(lock.copy(lockState = state))
                uiState.update { it.copy(isLoading = false) }
            }
            .catch {
                // A failed request shows its error and puts the lock back as it was.
                timeoutJob?.cancel()
                if (lockIt) {
                    WiFiLockErrorHandler17(this@HomeViewModel, null).invoke(this, it, null)
                    LockClickRefreshCoroutine(this@HomeViewModel, lock, null).invoke(this, it, null)
                } else {
                    WiFiLockErrorHandler19(this@HomeViewModel, null).invoke(this, it, null)
                    WiFiLockStateUpdater21(this@HomeViewModel, lock, null).invoke(this, it, null)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Renames [lock] in the backend's registry (as SaveNameUpdateLambda sends it), its device order and Room. */
    fun saveName(lock: SunionLock, name: String) {
        uiState.update { it.copy(tempLockName = name) }
        flow {
            sunionIotService.updateDeviceName(lock.thingName, name, lock.deviceThing?.activeMode ?: lock.device.activeMode, lock.deviceThing?.model ?: lock.device.model)
            deviceOrderUseCase.updateDeviceName(lock.thingName, name)
            lock.device?.macAddress?.takeIf { it.isNotBlank() }?.let { deviceRepository.deviceDao.updateDisplayName(it, name).blockingAwait() }
            // The stored device name too: a connect's registry update (updateDeviceRegistry) sends it.
            lock.device?.macAddress?.takeIf { it.isNotBlank() }?.let { deviceRepository.deviceDao.updateDeviceName(it, name).blockingAwait() }
            deviceOrders.replaceAll { if (it.thingName == lock.thingName) it.copy(displayName = name) else it }
            emit(Unit)
        }.onEach {
            withContext(Dispatchers.Main) {
                updateOrderState()
                lock.device?.let { device -> devices.replaceAll { if (it.thingName == lock.thingName) device.renamed(name) else it } }
                createListForHomeView()
            }
            SaveNameSuccessHandler(this@HomeViewModel, null).invoke(it, null)
        }
            .catch { SaveNameErrorHandler10(this@HomeViewModel, null).invoke(this, it, null) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun Device.renamed(name: String) = Device(id, macAddress, model, uuid, name, deviceName, keyOne, keyTwo, permanentToken,
        isOwnerToken, permission, isShare, sharedFromName, userName, adminCode, order, thingName, serialNumber, activeMode, broadcastName,
        gatewayToken, syncing, isAutoUnlockOn, isEnterNotify, isExitNotify, latitude, longitude, peripheralThingName, peripheralDeviceName,
        gatewayThingName, gatewayDeviceName, userCredentialHash, bleUserHash, createdAt, updateAt)

    /** Removes [lock] from the drawer order, the backend's devices (as AllLock.deleteDevice does), Room and the home list. */
    fun deleteLock(lock: SunionLock) {
        flow {
            deviceOrderUseCase.deleteDeviceOrder(lock.thingName)
            DeviceUseCase(sunionIotService).deleteDevice(lock.thingName)
            deviceRepository.deviceDao.deleteDevice(lock.thingName).blockingAwait()
            emit(Unit)
        }.let { if (allLock?.requireStateOrNullSafe()?.thingName == lock.thingName) DeleteLockFlow(it, this) else it }
            .onEach {
                withContext(Dispatchers.Main) {
                    deviceOrders.removeAll { it.thingName == lock.thingName }
                    devices.removeAll { it.thingName == lock.thingName }
                    wifiLocks.removeAll { it.thingName == lock.thingName }
                    updateOrderState()
                    createListForHomeView()
                }
            }
            .catch { errorHandler.handle(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun AllLock.requireStateOrNullSafe() = runCatching { requireState() }.getOrNull()

    /** Accepts a share invitation, then reloads the list with the shared lock. */
    fun handleShareInvitation(token: String) {
        flow { emit(sunionIotService.addShareInvitation(ShareInvitationAddRequest(token, "", ""))) }
            .onEach { refreshHome() }
            .catch { AddShareInvitationErrorHandler(this@HomeViewModel, null).invoke(this, it, null) }
            .launchIn(viewModelScope)
    }

    fun onDrawer(orderList: List<DeviceOrder>) {
        flow { emit(deviceOrderUseCase.updateDeviceOrderList(orderList)) }
            .onStart { OnDrawerStateCollector(this@HomeViewModel, null).invoke(this, null) }
            .onCompletion { OnDrawerErrorCollector(this@HomeViewModel, null).invoke(this, it, null) }
            .onEach {
                deviceOrders.clear()
                deviceOrders.addAll(orderList)
                updateOrderState()
                createListForHomeView()
            }
            .catch { OnDrawerErrorHandler(this@HomeViewModel, null).invoke(this, it, null) }
            .launchIn(viewModelScope)
    }

    /** The error callbacks that report rather than handle a failure: the same toast handler. */
    class ErrorReporter(private val handler: ToastHttpException) {
        fun report(error: Throwable) = handler.handle(error)
    }

    @JvmField val errorReporter = ErrorReporter(errorHandler)

    /** Offers the locks of the clipboard's QR lines and of the old database that the list lacks. */
    fun pasteMultipleTextsFromClipboard() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { PasteClipboardTextsAction(this@HomeViewModel).run() }.onFailure { errorHandler.handle(it) }
        }
    }

    // The connected lock's notifications (CollectBleLockSettingJob) and the security bolt (SecurityBoltClickHandler).
    /** The last status and the last event that the connected lock reported. */
    var deviceStatus: StatusReport = StatusReport.EmptyReport.INSTANCE
    var lastEvent: DeviceExitEvent = DeviceExitEvent.Unknown
    /** A lock not shown as a BLE lock: its status as last read over BLE. */
    var reportedModel = LockReportedState()
    @JvmField val transformer = EventTranslateUseCase(application)
    val _accessCode = MutableStateFlow<AccessCodeModel.AccessA9Data?>(null)
    val accessCode: StateFlow<AccessCodeModel.AccessA9Data?> get() = _accessCode
    val _credentialCommand = MutableStateFlow<CredentialCommand.CredentialData?>(null)
    val credentialCommand: StateFlow<CredentialCommand.CredentialData?> get() = _credentialCommand
    var bleLockSettingJob: Job? = null
    // Each BLE lock's state from its last status report, until its page shows it.
    private val bleLockStates = java.util.concurrent.ConcurrentHashMap<String, ReportedModel>()

    /** Follows the connected lock's notifications (status, alerts, codes): each goes through CollectBleLockSettingJob. */
    fun collectBleLockSetting() {
        bleLockSettingJob?.cancel()
        val lock = allLock ?: return
        bleLockSettingJob = flow { emitAll(lock.notificationSource().observeNotifications()) }
            .onEach { CollectBleLockSettingJob(it, this).run() }
            .catch { tj.a_2.a.a("collectBleLockSetting exception $it") }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The lock state, security bolt and battery of [status] for [lock]'s page (shown by updateLockState). */
    fun applyStatusReport(status: StatusReport, lock: SunionLock) {
        val state = lock.lockState ?: ReportedModel()
        bleLockStates[lock.thingName] = when (status) {
            is StatusReport.ConfigStatus -> state.copy(lockState = ThingMappingKt.intToBoolCode(status.lockState), battery = status.battery)
            is StatusReport.ExtendedStatus -> state.copy(lockState = ThingMappingKt.intToBoolCode(status.lockState),
                securitybolt = ThingMappingKt.protrudeStateToCode(status.securityBolt), battery = status.battery)
            is StatusReport.FullStatus -> state.copy(lockState = ThingMappingKt.intToBoolCode(status.lockState),
                securitybolt = ThingMappingKt.protrudeStateToCode(status.securityBolt), battery = status.battery)
            is StatusReport.VersionStatus -> state.copy(plugStatus = ThingMappingKt.intToBoolCode(status.plugState))
            else -> state
        }
    }

    fun updateLockState(lock: SunionLock) {
        bleLockStates.remove(lock.thingName)?.let { updateLock(lock.copy(lockState = it)) }
    }

    /** The security bolt button: out when it is in, in when it is out (Wi-Fi locks through the shadow, others over BLE). */
    fun clickSecurityBolt(lock: SunionLock) {
        val protrudeMode = if (lock.lockState?.securitybolt == "T") ProtrudeState.PROTRUDE.value else ProtrudeState.NOT_PROTRUDE.value
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { SecurityBoltClickHandler(protrudeMode, lock, this@HomeViewModel).handle() }.onFailure { errorHandler.handle(it) }
        }
    }

    /** Back to setting the bolt orientation: a Wi-Fi lock re-runs the orientation check through its shadow. */
    fun backToSetBoltOrientation(lockName: String) {
        viewModelScope.launch { BackToSetBoltOrientationAction(this@HomeViewModel, lockName, null).invoke(this, null) }
    }

    fun startCountdown(seconds: Long, lock: SunionLock) {
        boltOrientationJob?.cancel()
        boltOrientationJob = viewModelScope.launch { WifiTimeoutJob(seconds, this@HomeViewModel, lock).start() }
    }

    fun showBoltOrientation(lock: SunionLock) {
        determiningBoltOrientation = true
        startLoadingLock(lock)
        flow { emit(sunionIotService.checkOrientation(lock.thingName, lock.device.model)) }
            .catch { errorHandler.handle(it) }
            .launchIn(viewModelScope)
    }

    fun startDefaultCountdown(seconds: Long) {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch { BleTimeoutJob(seconds, this@HomeViewModel).start() }
    }

    /**
     * A BLE lock shows the orientation step on its page while the countdown runs: the connected lock's status decides
     * the step (LockStateFlow).
     */
    fun showDefaultOrientation() {
        determiningBoltOrientation = true
        val lock = uiState.value.locks.getOrNull(uiState.value.currentPage) ?: return
        startLoadingLock(lock)
        val ble = allLock ?: return
        boltOrientationJob?.cancel()
        boltOrientationJob = LockStateFlow(flow { emit(ble.getDeviceStatus() as StatusReport) }, this, lock)
            .catch { errorHandler.handle(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The countdown of a BLE lock's orientation step (BleTimeoutJob), as BackToSetBoltOrientationAction starts it. */
    fun startOrientationTimer(seconds: Long) = startDefaultCountdown(seconds)

    /**
     * A lock whose direction is undetermined would be told over BLE to find it (LockDirectionUseCase, whose replies
     * LockDirectionFilterFlow and DirectionFlow read). No command code for that request stands anywhere in the tree:
     * LockDirectionUseCase holds only its connection, and the codec's codes are those of status, settings, users,
     * codes, events, OTA, Wi-Fi and the plug. So nothing is sent, and the countdown ends the step with its timeout.
     */
    fun setBoltOrientationByBle() {
        Logger2.d("setBoltOrientationByBle: no BLE command for the lock direction")
    }

    /** A lock whose direction is known: its status, read again, shows the outcome (getDeviceStatus). */
    fun startObserving() = getDeviceStatus()

    /** The connected lock's status shows the bolt orientation's outcome (BoltOrientationFlow2) and ends the step. */
    fun getDeviceStatus() {
        val ble = allLock ?: return
        val block: suspend FlowCollector<Any?>.() -> Unit = { emit(ble.getDeviceStatus()) }
        BoltOrientationFlow2(v0_2<Any?>(block as Function2<*, *, *>), this)
            .onEach {
                timeoutJob?.cancel()
                determiningBoltOrientation = false
                uiState.update { it.copy(loadingLocks = emptyList()) }
            }
            .catch { DeviceStatusErrorHandler(this@HomeViewModel, null).invoke(this, it, null) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The connected plug's status read again (SetPlugStatusContinuation), shown by PlugStatusFlow. */
    fun setPlugStatus(): Flow<Unit> =
        PlugStatusFlow(flow<Any> { SetPlugStatusContinuation(this@HomeViewModel)(this) }, this)
            .catch { PlugStatusErrorHandler(this@HomeViewModel, null).invoke(this, it, null) }

    /**
     * After a lock is added or its settings left: the stored lock of [lockName] becomes the home's lock, and while it is
     * connected its status shows on its page (TurnToLastPageFlow), with no reload of the list, whose clearing would
     * close the link. A lock not connected, or not listed yet, is shown (and connected) by the next list.
     */
    fun turnToTheLastPage(lockName: String) {
        pendingPage = lockName
        // The lookup reads Room off the main thread; the connection's state is observed from the main thread.
        TurnToLastPageFlow(flow { TurnToLastPageLambda(this@HomeViewModel, lockName)(this) }.flowOn(Dispatchers.IO), this)
            .onEach { status ->
                val index = uiState.value.locks.indexOfFirst { it.thingName == lockName }
                if (index >= 0) {
                    pendingPage = null
                    uiState.update { it.copy(currentPage = index) }
                    applyStatusReport(status, uiState.value.locks[index])
                    updateLockState(uiState.value.locks[index])
                    // The lock was connected before the home took it over, so no connect event runs its registry update.
                    afterConnectedTask()
                    // Nor sets its clock, which stamps its events (the chain's first step for a lock).
                    if (uiState.value.locks[index].device.model.isNonPlugModel()) setLockTime()
                    // Nor follows its notifications (the chain's LockStateCollector does), which show its later states.
                    collectBleLockSetting()
                }
            }
            .catch { TurnToLastPageErrorHandler()(it) }
            .launchIn(viewModelScope)
    }

    // Clearing the stored lock info of the locks that the backend's list no longer holds.
    /** The backend's locks of the device list being handled: the stored locks that none of them names are cleared. */
    var lockInfos: List<DeviceThing> = emptyList()
    val lockInfoRepository: DeviceRepository get() = deviceRepository

    /** The stored locks that no backend thing names (the old app's, or one whose pairing never reached the backend). */
    fun unusedLockFlow(): Flow<List<Device>> = flow { emit(deviceStore.repository.getDevices()) }

    /** They are kept as the unused locks, which ClearLocalDataAction empties with the rest. */
    suspend fun collectUnusedLocks(locks: Flow<List<Device>>) = locks.collect {
        unusedLockList.clear()
        unusedLockList.addAll(it)
    }

    /**
     * After the backend's device list [response], before it is shown: the stored info of each lock that it no longer
     * holds leaves the cache and Room (ClearUnusedLockInfoFlow), then the lock connection closes and the lock state
     * clears (LockInfoUpdateFlow), so that the list's lock is connected afresh.
     */
    suspend fun clearUnusedLockInfo(response: DeviceListResponse) {
        lockInfos = response.devices
        // The page's lock that the list still holds is the page the list shows, connected afresh (a Refresh's list is as long).
        pendingPage = pendingPage ?: uiState.value.locks.getOrNull(uiState.value.currentPage)?.thingName?.takeIf { t -> lockInfos.any { it.thingName == t } }
        LockInfoUpdateFlow(ClearUnusedLockInfoFlow(UnusedLockInfoFlow(flow(ClearUnusedLockInfoLambda(this)), this), this), this)
            .flowOn(Dispatchers.IO)
            .catch { Logger2.error(it) }
            .collect()
    }

    // The stores and the state that the clearing and syncing classes name.
    val lockRepository: DeviceRepository get() = deviceRepository
    val deviceStore: DeviceRepository get() = deviceRepository
    val unusedLockList = mutableListOf<Device>()
    val accessCodeList = mutableListOf<Any>()
    var isDataCleared = false
    var isAddShareRunning = false
    var connectJob: Job? = null
    var statusJob: Job? = null

    /** Stops the loading of every lock; with [disconnectWifi] the shadow subscriptions wait for the next connect. */
    fun resetState(disconnectWifi: Boolean) {
        if (disconnectWifi) mqttReady = false
        resetLoadingState()
    }

    /** The connected lock refused this user: it is no longer loading. */
    fun showNoPermission() = resetLoadingState()

    // The lock whose page the next list shows.
    private var pendingPage: String? = null

    /** The coach marks (add a lock, the menu, help) show on the first home of this install until closed. */
    fun showGuideOnFirstRun() {
        if (!prefs.contains(KEY_GUIDE_SHOWN)) uiState.update { it.copy(showGuide = true) }
    }

    fun closeGuide() {
        prefs.preferences.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply()
        uiState.update { it.copy(showGuide = false) }
    }

    fun clearToastMessage() {
        uiState.update { it.copy(toastMessage = "") }
    }

    override fun onCleared() {
        allLock?.closeConnection()
        super.onCleared()
    }

    companion object {
        const val KEY_GUIDE_SHOWN = "home_guide_shown"

        /** The name UpdateDeviceRegistryContinuation resumes updateDeviceRegistry by. */
        @JvmStatic
        suspend fun updateDeviceRegistry(viewModel: HomeViewModel) = viewModel.updateDeviceRegistry()

        // The Java callers call these as statics with the Kotlin default mask.
        @JvmStatic
        fun refreshLock(viewModel: HomeViewModel, lock: SunionLock, keepLoading: Boolean, refresh: Boolean, mask: Int) =
            viewModel.updateLock(lock, keepLoading && mask and 2 == 0, refresh && mask and 4 == 0)

        @JvmStatic
        fun `updateLock$default`(viewModel: HomeViewModel, lock: SunionLock, keepLoading: Boolean, refresh: Boolean, mask: Int) =
            refreshLock(viewModel, lock, keepLoading, refresh, mask)
    }
}
