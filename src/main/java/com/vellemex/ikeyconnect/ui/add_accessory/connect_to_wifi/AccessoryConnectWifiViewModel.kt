package com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi

import accessory.wifi.ConnectWifiUiState
import accessory.wifi.WifiConnectEvent
import android.app.Application
import androidx.lifecycle.ViewModel
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.LockProvider
import store.PreferenceStore
import app.ble.endpoint.Endpoint
import app.ble.flow.LockWifiUseCase
import com.vellemex.ikeyconnect.data.remote.api.EndpointPayload
import com.vellemex.ikeyconnect.data.remote.api.EndpointResponse
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import accessory.wifi.CollectBleConnectionErrorHandler
import accessory.wifi.CollectBleConnectionStateAction
import accessory.wifi.copy
import accessory.wifi.EndpointProvisionCollector
import accessory.wifi.ProvisionRequestCollector
import accessory.wifi.ProvisionRequestCoroutine
import accessory.wifi.ProvisionRequestErrorHandler
import accessory.wifi.ProvisionRequestFallbackErrorHandler
import accessory.wifi.ProvisionRequestFlow
import accessory.wifi.ProvisionStatusCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tj.a_2
import java.security.MessageDigest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AccessoryConnectWifiViewModel(
    application: Application,
    lockProvider: LockProvider,
    accessoryRepository: AccessoryRepository,
    preferenceStore: PreferenceStore,
    iotService: SunionIotService,
    lockWifiUseCase: LockWifiUseCase,
) : ViewModel() {

    @JvmField val application: Application = application
    val lockProvider: LockProvider = lockProvider
    val accessoryRepository: AccessoryRepository = accessoryRepository
    val preferenceStore: PreferenceStore = preferenceStore
    val iotService: SunionIotService = iotService
    val lockWifiUseCase: LockWifiUseCase = lockWifiUseCase

    @JvmField var ssid: String? = null
    /** The MAC address the screen opens with; the accessory is looked up by it. */
    @JvmField var macAddress: String? = null
    var password: String? = null
    var serverUrl: String? = null
    var deviceName: String? = null
    var deviceToken: String? = null
    var allLock: AllLock? = null

    var isScanning: Boolean = false
    var isConnecting: Boolean by ::connectInProgress
    var isWifiConnected: Boolean = false
    var isNewCode: Boolean = false

    var endpointJob: Job? = null
    var connectionJob: Job? = null
    var isConnectionRequested: Boolean = false

    // Retry budget shared by all endpoint parts
    var endpointRetryCount = 0


    override fun onCleared() {
        cancelJobs()
    }

    fun cancelJobs() {
        endpointJob?.cancel()
        connectionJob?.cancel()
    }

    val _uiState = MutableStateFlow(ConnectWifiUiState())
    @JvmField val uiState = _uiState

    val commandFlow = MutableSharedFlow<WifiConnectEvent>()
    val command: SharedFlow<WifiConnectEvent> = commandFlow

    suspend fun setEndpoint(response: EndpointResponse): Boolean {
        a_2.a.a("getEndpointPayload ${"".trim()}")
        val serverEnv = "".trim().replace(Regex("[()]"), "")
        // Any value other than "Stage" or "Develop" selects the production endpoints.
        val payload = when (serverEnv) {
            "Stage" -> EndpointPayload(
                response.stage.api,
                response.stage.path,
                response.stage.mqtt
            )

            "Develop" -> EndpointPayload(
                response.develop.api,
                response.develop.path,
                response.develop.mqtt
            )

            else -> EndpointPayload(
                response.production.api,
                response.production.path,
                response.production.mqtt
            )
        }
       // Parts are written in order: api as 0, path as 1, mqtt as 2, then the digest as 3. The
       // first part that cannot be verified stops the sequence, so later parts are never sent.
       if (!setAndVerifyEndpointWithRetry(0, 3, payload.api.toByteArray())) return false
        if (!setAndVerifyEndpointWithRetry(1, 3, payload.path.toByteArray())) return false
        if (!setAndVerifyEndpointWithRetry(2, 3, payload.mqtt.toByteArray())) return false
        // The digest covers the parts in the order they were sent. For api "a", path "b" and mqtt
        // "c" it hashes "abc" as UTF-8 and yields 32 bytes.
        val result = payload.api + payload.path + payload.mqtt
        // The SHA-256 digest of all parts is sent as the last endpoint entry
        val digest = MessageDigest.getInstance("SHA-256").digest(result.toByteArray())
        return setAndVerifyEndpointWithRetry(3, 3, digest)
    }

    /**
     * Success means the result of setEndpoint is == to the Endpoint just built from type and data;
     * any other result counts as a failed attempt.
     */
    suspend fun setAndVerifyEndpoint(type: Int, data: ByteArray): Boolean {
        val endpoint = Endpoint(type, data)
        val result = lockWifiUseCase.setEndpoint(endpoint)
        a_2.a.a("setEndpoint: ${result == endpoint}\n$endpoint\n$result\n")
        return result == endpoint
    }

    /**
     * Returns true on the first attempt whose echo matches what was sent. Only failed attempts
     * raise endpointRetryCount, and the limit is checked before each try, so a budget used up by
     * earlier parts makes this part fail without writing anything.
     */
    suspend fun setAndVerifyEndpointWithRetry(type: Int, maxRetry: Int, data: ByteArray): Boolean {
        while (true) {
            if (endpointRetryCount >= maxRetry) {
                a_2.a.c("setAndVerifyEndpoint failed after $maxRetry attempts for type: $type")
                return false
            }
            if (setAndVerifyEndpoint(type, data)) return true
            endpointRetryCount++
            a_2.a.a("setAndVerifyEndpoint failed for type: $type, endpointRetryCount: $endpointRetryCount")
        }
    }
    /** The lock the plug is bound to (the route's bindThingName); the screen goes back to it as lockName. */
    @JvmField var bindThingName: String? = null
    val lockName: String? get() = bindThingName

    /** The plug, as the init step read it. */
    var lock: AllLock?
        get() = allLock
        set(value) { allLock = value }

    // The state under the names the route and the screen use.
    @JvmField val uiStateFlow = _uiState
    @JvmField val mutableUiState = _uiState
    /**
     * The step's events as the screen collects them: handed over on the main thread, where the screen navigates (the
     * cloud report's thing-name chain emits them on an IO thread).
     */
    val connectionEvents: Flow<WifiConnectEvent>
        get() = channelFlow { command.collect { withContext(Dispatchers.Main) { send(it) } } }

    // The step's flags under the names its coroutine classes read.
    @JvmField val commandFlowReadOnly = _uiState
    @JvmField var connectInProgress = false
    @JvmField var accessA9Data = false
    val model: String? get() = allLock?.lockState?.model
    /** The route passes the plug's uuid as its address (the Wi-Fi list's argument). */
    val uuid: String? get() = macAddress
    private var stateJob: Job? = null

    /** Follows the plug's BLE connection (CollectBleConnectionStateAction): a drop shows the disconnect dialog. */
    fun collectBleConnectionState() {
        val plug = allLock ?: return
        stateJob?.cancel()
        stateJob = ei.n_2(ei.r0_2(CollectBleConnectionStateAction(this, null), plug.connectionEventFlow),
            CollectBleConnectionErrorHandler(null)).launchIn(viewModelScope)
    }

    /** A dropped link ends the step: its jobs stop and the progress goes. */
    fun handleDisconnection() {
        cancelJobs()
        hideProgress()
    }

    fun setWifiPassword(password: String) {
        this.password = password
        _uiState.update { it.copy(password = password, errorMessage = "") }
    }

    fun hideProgress() {
        _uiState.update { it.copy(isProgress = false) }
    }

    /**
     * The connect step, from its parts ($1 to $7): the plug's stored row ($1) says whether it was on the cloud
     * before ($2, ProvisionRequestMapper), the backend's endpoint is set on it and verified ($4,
     * EndpointProvisionMapper), then its Wi-Fi reports are followed and the SSID and the password go to it ($6,
     * ProvisionStatusMapper: connectToWifi's parts); $7 marks the step as loading, $3 and $5 log a failure. The
     * step ends on the plug's report that it reached the cloud (ConnectWifiStateHandler), not on the credentials'
     * acknowledgement.
     */
    @Suppress("UNCHECKED_CAST")
    fun createProvisionRequest() {
        val stored = ProvisionRequestCollector(ProvisionRequestFlow(this), this)
            .catch(ProvisionRequestErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        val endpoint = EndpointProvisionCollector(stored, this)
            .catch(ProvisionRequestFallbackErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        connectionJob?.cancel()
        connectionJob = ProvisionStatusCollector(endpoint, this)
            .onStart(ProvisionRequestCoroutine(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // The connect step's members under the names that its coroutine classes (connectToWifi's $1 to $8,
    // createProvisionRequest's mappers and the thing-name chain) use.
    @JvmField val connectWifiState = _uiState
    val screenState get() = _uiState
    /** The plug reached the cloud (its "cloud" report): the thing-name lookup follows, and its link is closed on purpose. */
    @JvmField var cloudConnected = false
    /** The plug, whose Wi-Fi notifications the step follows. */
    val connectService: AllLock? get() = allLock
    /** The notifications are being followed (set by connectToWifi's start, cleared at its end). */
    val isObserving: Boolean get() = accessA9Data
    var statusJob: Job?
        get() = endpointJob
        set(value) { endpointJob = value }
    val remoteApi: SunionIotService get() = iotService
    var retryCount: Int
        get() = endpointRetryCount
        set(value) { endpointRetryCount = value }
    /** The plug was on the cloud before (it has a thing name and is not a BLE one): its endpoint is kept. */
    var connectionStateFlow = false
    val isReconnect: Boolean get() = connectionStateFlow
    /** The plug has no thing name yet: a new one, not a change of network. */
    val skipWifiSetup: Boolean get() = isNewCode
    val session: PreferenceStore get() = preferenceStore

    suspend fun setupEndpoint(response: EndpointResponse): Boolean = setEndpoint(response)

    fun finishProgress() = cancelJobs()

    /** The form SetAndVerifyEndpointWithRetryContinuation resumes with: the continuation before the data. */
    fun setAndVerifyEndpointWithRetry(type: Int, maxRetry: Int, completion: kotlin.coroutines.Continuation<Boolean>, data: ByteArray?): Any? =
        suspend { setAndVerifyEndpointWithRetry(type, maxRetry, data ?: ByteArray(0)) }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        /** setEndpoint in the static form SetEndpointContinuation resumes with. */
        @JvmStatic
        suspend fun setEndpoint(viewModel: AccessoryConnectWifiViewModel, response: EndpointResponse?): Boolean =
            viewModel.setEndpoint(response ?: viewModel.iotService.getEndpoint())
    }
}
