/*
 * Runs a lock's Wi-Fi scan for the add-accessory screen and publishes the result as UI state.
 * scanWifi writes a command to the lock. collectWifiList buffers WifiNetwork notifications until a
 * WifiEmpty marker arrives, then publishes the de-duplicated list. scanJob is shared by both: it
 * blocks a second scan while set, and either the marker or a 15-second timeout clears it.
 * deleteLock tears down the lock's accessory setup and reports the outcome on scanEventsFlow.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi

import accessory.wifi.AccessoryWiFiListUiState
import accessory.wifi.WifiInfo
import accessory.wifi.copy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.LockProvider
import app.ble.endpoint.WifiResponse.WifiEmpty
import app.ble.endpoint.WifiResponse.WifiNetwork
import logging.Logger2
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class AccessoryWifiListViewModel(
    val lockProvider: LockProvider,
    val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
    val iotService: SunionIotService,
) : ViewModel() {

    var macAddress: String? = null
    var lockName: String? = null
    var accessoryName: String? = null
    /**
     * Must be set before collectWifiList, reconnectWifi or scanWifi, which dereference it with !!
     * and throw NullPointerException when it is null.
     */
    var lock: AllLock? = null

    /**
     * Non-null while a scan is running; scanWifi returns early until it is reset to null.
     */
    private var scanJob: Job? = null
    private var collectJob: Job? = null
    var deleteJob: Job? = null
    var pendingJob: Job? = null
    var scanInProgress = false
    var retryCount = 0

    @JvmField val mutableUiState = MutableStateFlow(AccessoryWiFiListUiState())
    val uiStateFlow: StateFlow<AccessoryWiFiListUiState> = mutableUiState

    /**
     * Created with no replay or buffer, so events emitted while nothing is collecting are lost,
     * and emit suspends until current collectors take the event.
     */
    private val scanEvents: MutableSharedFlow<ConnectStep> = MutableSharedFlow()
    val scanEventsFlow: SharedFlow<ConnectStep> = scanEvents
    val isDeletingFlow = MutableStateFlow(false)

    override fun onCleared() {
        cancelJobs()
    }

    fun cancelJobs() {
        scanJob?.cancel()
        collectJob?.cancel()
        deleteJob?.cancel()
    }

    fun hideProgress() {
        mutableUiState.update { it.copy(showDisconnect = false) }
    }

    fun hideScanning() {
        mutableUiState.update { it.copy(shouldShowExitDialog = false) }
    }

    fun collectWifiList() {
        collectJob?.cancel()
        // A fresh list is made for each call, so a new collection never carries networks over from
        // an earlier one.
        val tempList = mutableListOf<WifiInfo>()

        collectJob = lock!!.observeSettingNotifications()
            .onEach { event ->
                when (event) {
                    is WifiNetwork -> {
                        val wifiInfo = WifiInfo(
                            event.ssid,
                            0,
                            event.needPassword
                        )
                        tempList.add(wifiInfo)
                    }

                    WifiEmpty.INSTANCE -> {
                        mutableUiState.update {
                            // distinct() drops entries that WifiInfo's equals treats as the same,
                            // for example one network reported twice.
                            it.copy(
                                wifiList = tempList.distinct(),
                                isScanning = false
                            )
                        }
                        // Stops this collection and the scan, and nulls scanJob so the next
                        // scanWifi call is not blocked by the guard.
                        collectJob?.cancel()
                        scanJob?.run {
                            cancel()
                            scanJob = null
                        }
                    }

                    else -> {}
                }
            }.catch {
                // Errors are only logged; the collection ends and the list in the UI state stays
                // as it was.
                Logger2.error("collectWifiList error: $it")
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun deleteLock() {
        cancelJobs()
        flow {
            // When macAddress is null, this throws; the catch below logs it and emits
            // ConnectedStep instead of FailedStep.
            val mac = macAddress ?: throw Exception("macAddress is null")
            val lock = lockProvider.getLockByMacAddress(mac)
            this.emit(lock)
        }.onEach {
            lockProvider.cancelScan()
            it?.clearAccessory()
        }.onEach {
            scanEvents.emit(ConnectStep.FailedStep.INSTANCE)
            it?.let { lock ->
                if (lock.isConnected()) {
                    lock.closeConnection()
                }
            }
        }.catch {
            Logger2.error(it)
            scanEvents.emit(ConnectStep.ConnectedStep.INSTANCE)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun reconnectWifi() {
        // Closes the connection only if the lock is connected, its active mode is "wifi" and the
        // UI state has changeWifi set.
        if (lock!!.isConnected() && lock!!.requireState().activeMode == "wifi") {
            if (uiStateFlow.value.changeWifi) {
                lock!!.closeConnection()
            }
        }
    }

    fun scanWifi() {
        if (scanJob != null) return
        scanJob = flow {
            lock!!.writeFirmwareCommand()
            emit(Unit)
        }.onStart {
            mutableUiState.update { it.copy(isScanning = true) }
        }.onCompletion {
            // Runs after the command has been written or has failed. If no WifiEmpty marker has
            // cleared isScanning within 15 seconds, the spinner is cleared here. For example, a
            // command written at t=0 with no marker ends scanning at t=15s.
            delay(15000)
            if (uiStateFlow.value.isScanning) {
                mutableUiState.update { it.copy(isScanning = false) }
            }
            // If the WifiEmpty branch already nulled scanJob, this does nothing.
            scanJob?.run {
                cancel()
                scanJob = null
            }
        }.catch {
            Logger2.error(it)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The screen's names: the list is collected again before each scan, and the exit dialog closes. */
    fun prepareScan() = collectWifiList()

    /**
     * Closes the exit dialog by clearing shouldShowExitDialog through hideScanning.
     */
    fun closeExitPromptDialog() = hideScanning()

    fun showConnectError() {
        mutableUiState.update { it.copy(shouldShowExitDialog = true) }
    }
}
