/*
 * Runs the lock's Wi-Fi setup screen: it asks the lock to scan, gathers the networks the lock
 * reports into a list published through a state flow, and hands connection events to separate
 * collector and error-handler objects. Each long-running task is a job kept in its own field, so a
 * new request can cancel the earlier one, and cancelJobs stops the scan, collect and observe jobs
 * together. lockConnection must be set before loadWifiList, scanWifi, observeLockState or
 * reconnectWifiIfNeeded runs, because each of them dereferences it with !!. deleteLock looks the
 * lock up by macAddress, unbinds it and reports the result on the events flow.
 */
package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi

import app.accessory.DeviceRepository
import app.accessory.AllLock
import app.accessory.LockProvider
import store.PreferenceStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.endpoint.WifiResponse
import app.connectwifi.copy
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import app.connectwifi.WifiInfo
import app.connectwifi.WifiListBleErrorHandler
import app.connectwifi.WifiListBleStateCollector
import app.connectwifi.WifiListUiState
import app.error.ToastHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import logging.Logger2

class WifiListViewModel(
    val lockProvider: LockProvider,
    val deviceRepository: DeviceRepository,
    val deviceOrderUseCase: DeviceOrderUseCase,
    @JvmField val toastHttpException: ToastHttpException,
    val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
    val deviceUseCase: DeviceUseCase,
    val preferenceStorage: PreferenceStore,
    val iotService: SunionIotService
) : ViewModel() {
    private val _uiState = MutableStateFlow(WifiListUiState())
    /**
     * Both public fields refer to the same mutable flow as _uiState, so a write through either one
     * changes the screen state for every collector.
     */
    @JvmField val uiState: MutableStateFlow<WifiListUiState> = _uiState
    @JvmField val mutableUiState = _uiState
    @JvmField var macAddress: String? = null
    @JvmField var uuid: String? = null
    var wifiName: String? = null
    var wifiPassword: String? = null
    @JvmField var lockConnection: AllLock? = null

    /**
     * A non-null scanJob marks a scan in progress, and scanWifi returns early while it is set.
     */
    private var scanJob: Job? = null
    private var collectJob: Job? = null
    private var observeJob: Job? = null
    var connectJob: Job? = null

    /**
     * There is no replay, so an event emitted while nothing collects is lost.
     */
    private val _events: MutableSharedFlow<ConnectWifiState> = MutableSharedFlow()
    val events = _events

    @JvmField val scanningState = MutableStateFlow(false)

    override fun onCleared() {
        cancelJobs()
    }

    fun cancelJobs() {
        scanJob?.cancel()
        collectJob?.cancel()
        observeJob?.cancel()
    }

    fun resetConnectingState() {
        _uiState.update { it.copy(isLoading = false) }
    }

    fun clearLoadingState() {
        _uiState.update { it.copy(shouldShowExitDialog = false) }
    }

    /**
     * Collects the Wi-Fi networks reported by the lock until it signals the end of the list,
     * then publishes the list without duplicates and stops scanning.
     */
    fun loadWifiList() {
        // Cancelling the previous collection keeps an earlier collector from appending to a stale
        // list.
        collectJob?.cancel()

        // The list is local to this call, so each load starts empty.
        val wifiList = mutableListOf<WifiInfo>()

        collectJob =
            lockConnection!!
                .observeSettingNotifications()
                .onEach {
                    when (it) {
                        // toSet().toList() drops entries that are equal and keeps their first
                        // order, so reports A, B, A are published as A, B.
                        WifiResponse.WifiEmpty.INSTANCE -> {
                            _uiState.update { state ->
                                state.copy(wifiList = wifiList.toSet().toList(), isScanning = false)
                            }

                            // The job cancels itself from inside its own handler, which ends the
                            // collection. Clearing scanJob lets scanWifi start a new scan and
                            // cancels the scan's pending 15-second wait.
                            collectJob?.cancel()
                            scanJob?.cancel()
                            scanJob = null
                        }

                        is WifiResponse.WifiNetwork -> {
                            // The second WifiInfo argument is always 0 here.
                            wifiList.add(
                                WifiInfo(
                                    it.ssid,
                                    0,
                                    it.needPassword
                                )
                            )
                        }
                    }
                }
                .catch { error ->
                    Logger2.logMessage("collectWifiList error: $error")
                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    companion object {
        /**
         * Observes the notifications of the lock connection.
         */
        fun observeLockState(viewModel: WifiListViewModel) {
            // The earlier observer is cancelled so each connection event is handled only once.
            viewModel.observeJob?.cancel()
            viewModel.observeJob = viewModel.lockConnection!!
                .connectionEventFlow
                .onEach { state ->
                    val collector = WifiListBleStateCollector(viewModel, null)
                    collector.invoke(state, null)
                }
                .catch { throwable ->
                    val errorHandler = WifiListBleErrorHandler(null)
                    // After an error the observation ends, and only another call to
                    // observeLockState restarts it.
                    errorHandler.invoke(this, throwable, null)
                }
                .launchIn(viewModel.viewModelScope)
        }
    }

    /**
     * Removes the lock with the current MAC address, unbinds it and closes its connection.
     */
    fun deleteLock() {
        // The scan, collect and observe jobs stop first, so their notifications do not act on a
        // lock that is being removed.
        cancelJobs()
        flow {
            // A null MAC address throws inside the flow, and the catch below turns that into a
            // Connecting event.
            val macAddress =
                macAddress ?: throw Exception("macAddress is null")
            // The lookup may return null. The later steps use ?., so a missing lock is not unbound
            // or closed, but Connected is still emitted.
            emit(lockProvider.getLockByLocalId(macAddress))
        }.onEach {
            lockProvider.cancelScan()
            it?.unbindDevice()
        }.onEach {
            // Connected is emitted after the unbind succeeds and before the connection is closed.
            // Connecting is emitted when any step fails.
            _events.emit(ConnectWifiState.Connected.INSTANCE)
            if (it?.isConnected == true) {
                it.closeConnection()
            }
        }.catch {
            Logger2.logThrowable(it)
            _events.emit(ConnectWifiState.Connecting.INSTANCE)
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Closes the lock connection when it is connected over Wi-Fi while the Wi-Fi is being changed.
     */
    fun reconnectWifiIfNeeded() {
        // The connection is closed only if all three conditions hold: it is connected, its active
        // mode equals "wifi", and the state's changeWifi flag is set.
        if (lockConnection!!.isConnected &&
            lockConnection!!.requireState().activeMode == "wifi" &&
            uiState.value.changeWifi
        ) {
            lockConnection!!.closeConnection()
        }
    }

    /**
     * Asks the lock to scan for Wi-Fi networks; scanning ends 15 seconds after the request.
     */
    fun scanWifi() {
        if (scanJob != null) return

        scanJob =
            flow {
                // The flow writes the command once and completes, and that completion triggers
                // onCompletion.
                lockConnection!!.writeFirmwareCommand()
                emit(Unit)
            }.onStart {
                _uiState.update { it.copy(isScanning = true) }
            }.onCompletion {
                // onCompletion runs whether the write succeeds or fails. For example, if the write
                // ends at t=0 and the list end never arrives, isScanning is cleared and scanJob is
                // reset at t=15s. If loadWifiList cancels scanJob first, the delay is cancelled
                // and these steps are skipped.
                delay(15000)
                if (_uiState.value.isScanning) {
                    _uiState.update { it.copy(isScanning = false) }
                }
                scanJob?.cancel()
                scanJob = null
            }.catch {
                Logger2.logThrowable(it)
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /** The end of setSkip (after the lock was kept on BLE and its step marked done): the list's jobs stop. */
    fun finishSkip() {
        // Only the jobs are stopped here; the state and the lock connection are left as they are.
        cancelJobs()
    }

    fun markConnectionCompleted() {
        // clearLoadingState is the call that sets this flag back to false.
        _uiState.update { it.copy(shouldShowExitDialog = true) }
    }
}
