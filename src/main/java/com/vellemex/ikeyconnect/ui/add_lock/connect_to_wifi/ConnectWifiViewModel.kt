/*
 * Configures the server endpoints on a lock through LockWifiUseCase. applyEndpointResponse picks
 * one EndpointPayload from the response and writes its api, path and mqtt strings as types 0, 1
 * and 2, then writes a SHA-256 digest of them as type 3. Each write is checked and retried by
 * setAndVerifyWithRetry, which keeps its attempt count in the shared endpointRetryCount field. The
 * class also exposes UI state and event flows, and it cancels its two jobs when it is cleared.
 */
package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi

import android.app.Application
import androidx.lifecycle.ViewModel
import com.vellemex.ikeyconnect.data.remote.api.EndpointPayload
import com.vellemex.ikeyconnect.data.remote.api.EndpointResponse
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import app.ble.endpoint.Endpoint
import app.connectwifi.ConnectWifiUiState
import app.connectwifi.UiEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger
import app.accessory.AllLock
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import store.PreferenceStore
import app.ble.flow.LockWifiUseCase
import java.security.MessageDigest

/**
 * Number of failed attempts allowed for each endpoint type before applyEndpointResponse gives up.
 */
private const val MAX_RETRY_COUNT = 3

class ConnectWifiViewModel(
    @JvmField val application: Application,
    @JvmField val lockProvider: LockProvider,
    @JvmField val deviceRepository: DeviceRepository,
    @JvmField val deviceOrderUseCase: DeviceOrderUseCase,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val iotService: SunionIotService,
    private val endpointRepository: LockWifiUseCase,
) : ViewModel() {
    @JvmField var endpointsVerified = false
    @JvmField var wifiSsid: String? = null
    /**
     * Shared by all four endpoint types and reset once a type is verified, so every type gets
     * its own full set of attempts.
     */
    @JvmField var endpointRetryCount = 0
    @JvmField var wifiPassword: String? = null
    @JvmField var wifiSecurity: String? = null
    @JvmField var deviceName: String? = null
    @JvmField var deviceMacAddress: String? = null
    @JvmField var lockSerialNumber: String? = null
    @JvmField var selectedLock: AllLock? = null

    @JvmField var wifiConnected = false
    @JvmField var wifiConfigured = false
    @JvmField var isConnecting = false
    @JvmField var isSetupComplete = false

    /**
     * Writers use the mutable flow, while observers read it through endpointState; it starts from
     * a default ConnectWifiUiState.
     */
    @JvmField val mutableEndpointState = MutableStateFlow(ConnectWifiUiState())
    val endpointState: StateFlow<ConnectWifiUiState> = mutableEndpointState
    @JvmField val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents

    /**
     * Both jobs are cancelled by cancelJobs, and a null job is skipped.
     */
    @JvmField var setEndpointJob: Job? = null
    private var verifyJob: Job? = null

    /**
     * Runs when the ViewModel is discarded, so pending endpoint work stops with it.
     */
    override fun onCleared() {
        cancelJobs()
    }

    fun cancelJobs() {
        setEndpointJob?.cancel()
        verifyJob?.cancel()
    }

    /**
     * A write counts as verified only when the Endpoint returned by setEndpoint equals the one
     * built here; the log line records both values.
     */
    private suspend fun setAndVerifyEndpoint(type: Int, data: ByteArray): Boolean {
        val endpoint = Endpoint(type, data)
        val endpointRepo = endpointRepository.setEndpoint(endpoint)
        Logger.d("setEndpoint: ${endpointRepo == endpoint}\n$endpoint\n$endpointRepo\n")
        return endpointRepo == endpoint
    }

    /**
     * Worked example with maxCount 3: two failures and then a success move the count 0→1→2, reset
     * it to 0 and return true. Three failures move it 0→1→2→3, and the next check returns false
     * with the count left at 3.
     */
    tailrec suspend fun setAndVerifyWithRetry(
        type: Int,
        maxCount: Int,
        data: ByteArray
    ): Boolean {
        // With maxCount 3 and the count starting at 0, there are at most three failed attempts
        // before this returns false. A success resets the count to 0 for the next type.
        if (endpointRetryCount >= maxCount) {
            Logger.e("setAndVerifyEndpoint failed after $maxCount attempts for type: $type")
            return false
        }
        if (!setAndVerifyEndpoint(type, data)) {
            endpointRetryCount++
            Logger.d("setAndVerifyEndpoint failed for type: $type, endpointRetryCount: $endpointRetryCount")
            // The recursive call is the last action, so tailrec runs the retries as a loop instead
            // of deepening the stack.
            return setAndVerifyWithRetry(type, maxCount, data)
        }
        endpointRetryCount = 0
        return true
    }

    /**
     * Stops at the first type that runs out of attempts and returns false, so later types are not
     * written; returns true only after all four types are verified.
     */
    suspend fun applyEndpointResponse(response: EndpointResponse): Boolean {
        Logger.d("getEndpointPayload ${"".trim()}")
        // Build payloads first
        val flavor = "".trim().replace("[()]".toRegex(), "")
        val payload = when (flavor) {
            "Stage" -> EndpointPayload(response.stage.api, response.stage.path, response.stage.mqtt)
            "Develop" -> EndpointPayload(response.develop.api, response.develop.path, response.develop.mqtt)
            else -> EndpointPayload(response.production.api, response.production.path, response.production.mqtt)
        }

        // Apply payloads
        if (!setAndVerifyWithRetry(0, MAX_RETRY_COUNT, payload.api.toByteArray(Charsets.UTF_8))) {
            return false
        }
        if (!setAndVerifyWithRetry(1, MAX_RETRY_COUNT, payload.path.toByteArray(Charsets.UTF_8))) {
            return false
        }
        if (!setAndVerifyWithRetry(2, MAX_RETRY_COUNT, payload.mqtt.toByteArray(Charsets.UTF_8))) {
            return false
        }

        // Type 3 carries a SHA-256 digest of the combined endpoint values
        val digest = MessageDigest.getInstance("SHA-256")
            .digest((payload.api + payload.path + payload.mqtt).toByteArray(Charsets.UTF_8))
        // The digest is taken over api, path and mqtt joined in that order with no separator,
        // giving 32 bytes, and this last write decides the result.
        return setAndVerifyWithRetry(3, MAX_RETRY_COUNT, digest)
    }
}
