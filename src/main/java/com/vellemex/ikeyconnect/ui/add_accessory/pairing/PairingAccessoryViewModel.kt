/*
 * Drives the accessory-pairing screen. startPairing looks up the lock by MAC address and closes
 * any open link. It then follows the lock's connection-state flow, maps each BLE event to a
 * PairingUiState.ConnectionState, and on the first successful ready event renames the stored
 * record and requests a provision ticket. Screen state lives in one MutableStateFlow that small
 * setters copy-update, and one-shot actions (Confirm, Dismiss, Retry) go out through a SharedFlow.
 * currentLock, autoRetry, retryCount and provisionStarted are shared between that collector and
 * deleteLock, so startPairing must run first because both dereference currentLock with !!.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.pairing

import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.LockProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.flow.BleStateMonitor
import app.ble.flow.BluetoothChecker
import app.shared.a
import app.ble.codec.AddConnectionCoroutine
import app.ble.codec.BleConnectionManager
import app.ble.codec.ReactiveStatefulConnection
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import app.connection.isPlugModel
import app.ble.endpoint.BleEventType
import app.ble.exception.BleException as LockException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import tj.a_2

/**
 * Holds the pairing session for one screen; the public fields and the mutable uiState alias are
 * the parts that code outside the class may read or set directly.
 */
class PairingAccessoryViewModel(
    @JvmField val isBlueToothEnabledUseCase: BluetoothChecker,
    @JvmField val lockProvider: LockProvider,
    private val accessoryRepository: AccessoryRepository,
    private val bluetoothAvailableStateCollector: BleStateMonitor,
    private val statefulConnection: ReactiveStatefulConnection,
    private val iotService: SunionIotService,
    @JvmField val lockMqttCallbackUseCase: LockMqttCallbackUseCase
) : ViewModel() {
    /**
     * Set by startPairing from the lookup, and replaced after the rename so that later reads see
     * the stored record.
     */
    @JvmField var currentLock: AllLock? = null
    @JvmField var macAddress: String? = null
    var bindThingName: String? = null
    /**
     * uiStateFlow and uiState point at this same flow; uiState exposes it as mutable for field
     * access.
     */
    private val _uiStateFlow = MutableStateFlow(PairingUiState())
    val uiStateFlow: StateFlow<PairingUiState> = _uiStateFlow
    @JvmField val uiState = _uiStateFlow

    /**
     * Has no replay or buffer, so an action emitted while nothing collects is lost, and emit
     * suspends until current collectors take it.
     */
    private val _eventFlow = MutableSharedFlow<PairingAction>()
    val eventFlow: SharedFlow<PairingAction> = _eventFlow

    /**
     * Only while this is true do plug-model Error events trigger a reconnect; a successful ready
     * event turns it off.
     */
    var autoRetry = false
    /**
     * Counts up across all Error events of this instance; the check below stops retrying once it
     * reaches five.
     */
    private var retryCount = 0
    private var initJob: Job? = null
    /**
     * Once true, later Done events are ignored; both the rejection branch and the success path set
     * it.
     */
    private var provisionStarted: Boolean = false
    @JvmField var deleteJob: Job? = null

    /**
     * Stops the pairing collection, any running scan and the stored delete job when the screen's
     * scope ends.
     */
    override fun onCleared() {
        initJob?.cancel()
        lockProvider.cancelScan()
        deleteJob?.cancel()
    }

    /**
     * Despite its name, it only raises the exit-confirmation dialog.
     */
    fun setBusy() {
        _uiStateFlow.update { currentState ->
            currentState.copy(shouldShowExitDialog = true)
        }
    }

    /**
     * Reads the adapter once and sets the two flags as opposites, so the enable dialog shows
     * exactly when Bluetooth is off; the caller gets the same value.
     */
    fun refreshBluetoothState(): Boolean {
        val isEnabled = isBlueToothEnabledUseCase.isBluetoothEnabled()
        _uiStateFlow.update { currentState ->
            currentState.copy(
                isBluetoothAvailable = isEnabled,
                shouldShowBluetoothEnableDialog = !isEnabled
            )
        }
        return isEnabled
    }

    fun resetStatusFlags() {
        _uiStateFlow.update { currentState ->
            currentState.copy(shouldShowBluetoothEnableDialog = false)
        }
    }

    fun hidePairingDialogs() {
        _uiStateFlow.update { currentState ->
            currentState.copy(shouldShowExitDialog = false)
        }
    }

    /**
     * Runs on the IO dispatcher: clears the accessory, then emits Confirm and closes the link if
     * it is still open. Any failure emits Dismiss instead.
     */
    fun deleteLock() {
        lockProvider.cancelScan()
        flow {
            // Runs before emit, so if clearing throws, the onEach step is skipped and control goes
            // to catch.
            currentLock!!.clearAccessory()
            emit(Unit)
        }
            .onEach {
                _eventFlow.emit(PairingAction.Confirm.INSTANCE)
                if (currentLock!!.isConnected) {
                    currentLock!!.closeConnection()
                }
            }
            .catch { e ->
                a_2.d(e)
                _eventFlow.emit(PairingAction.Dismiss.INSTANCE)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** The screen's names for closing its Bluetooth and exit dialogs. */
    fun closeBluetoothEnableDialog() = resetStatusFlags()

    fun closeExitPromptDialog() = hidePairingDialogs()

    /**
     * Only drops shouldNavToNext; the success path below is the only place that sets it to true.
     */
    fun clearError() {
        _uiStateFlow.update { currentState ->
            currentState.copy(shouldNavToNext = false)
        }
    }

    /**
     * Call once per screen with the scanned MAC address; bindThingName is stored and later passed
     * to the provision request.
     */
    fun startPairing(macAddress: String, bindThingName: String) {
        a_2.a("PairingViewModel init macAddress: $macAddress bindThingName: $bindThingName")
        this.bindThingName = bindThingName
        // The connection's status reaches its event flow only while observed (as in the add-lock pairing).
        viewModelScope.launch(Dispatchers.Main) { AddConnectionCoroutine(statefulConnection as BleConnectionManager, null).invoke(this, null) }
        // Marks the screen as started and clears any earlier connection state before new events
        // arrive.
        _uiStateFlow.update { currentState ->
            currentState.copy(
                isInit = true,
                connectionState = PairingUiState.ConnectionState.None
            )
        }

        // Cancels a previous pairing collector so that a second call does not process events
        // twice.
        initJob?.cancel()
        flow {
            emit(
                lockProvider.getLockByMacAddress(
                    macAddress
                )
            )
        }.onEach { lock ->
            currentLock = lock
            // The model is forced non-null, so a lock state without a model throws here and ends
            // the flow in the outer catch.
            _uiStateFlow.update {
                it.copy(
                    model = currentLock?.requireState()?.model!!,
                    lockIsWifi = FirmwareModels.supportPlugFirmwareModels()
                        .contains(currentLock?.requireState()?.model)
                )
            }

            // An open link is closed and given 1000 ms before the connection-state flow is
            // followed.
            if (currentLock!!.isConnected) {
                currentLock!!.closeConnection()
                delay(1000)
            }
        }
            .flatMapConcat { lock ->
                lock!!.connectionStateFlow
            }
            .onEach { event ->
                a_2.a("event status:${event.status} data:${event.data} message:${event.message}")
                // Example: BleReadyType with data Pair(true, "x") gives Done, while Pair(false,
                // ...) or null gives None.
                val pair = event.data
                val state: PairingUiState.ConnectionState = when (event.status) {
                    BleEventType.BleReadyType -> {
                        @Suppress("UNCHECKED_CAST")
                        val toReceive = pair as Pair<Boolean, String>?

                        if (toReceive?.first == true) {
                            PairingUiState.ConnectionState.Done
                        } else {
                            PairingUiState.ConnectionState.None
                        }
                    }

                    BleEventType.BleConnectedType -> {
                        PairingUiState.ConnectionState.Error
                    }

                    BleEventType.BleDisconnectedType, BleEventType.BleOtherType -> {
                        PairingUiState.ConnectionState.Processing
                    }

                    else -> PairingUiState.ConnectionState.None
                }

                // Plug models reconnect a few times instead of reporting the error state
                if (state == PairingUiState.ConnectionState.Error &&
                    isPlugModel(currentLock!!.requireState().model) && autoRetry && retryCount < 5
                ) {
                    // Example: for a plug model with autoRetry on, the first five Error events
                    // each wait 200 ms and release the link without touching the UI state; the
                    // sixth Error is shown.
                    retryCount++
                    a_2.c("BT connection lost. Plug connect retry count: $retryCount")
                    delay(200)
                    currentLock!!.release()
                } else {
                    _uiStateFlow.update { currentState ->
                        currentState.copy(connectionState = state)
                    }
                }
                // Matched by exception class simple name in the event message. Either case ends
                // pairing: it blocks provisioning, asks the screen to retry, hides Next and
                // deletes the lock.
                if (event.message == LockException.RejectedException::class.java.simpleName
                    || event.message == LockException.NoPermissionException::class.java.simpleName
                ) {
                    provisionStarted = true
                    _eventFlow.emit(PairingAction.Retry.INSTANCE)
                    _uiStateFlow.update { currentState -> currentState.copy(shouldShowNext = false) }
                    deleteLock()
                }
                // Only a Done event that arrives before provisioning started continues to the
                // rename and provision steps.
                if (state != PairingUiState.ConnectionState.Done || provisionStarted) {
                    return@onEach
                }
                // event.data is expected to be a Pair with a Boolean first. Any other type throws
                // and reaches the outer catch.
                val result = pair as Pair<*, *>? ?: return@onEach
                // check success
                val success = result.first as Boolean

                // Done already implies a true first element, so this repeats the check on the cast
                // value.
                if (!success) {
                    return@onEach
                }

                autoRetry = false
                // The plug is provisioned once: the view model outlives the route by the navigation's transition, and a
                // lock the home connects meanwhile reports its ready on the same link.
                provisionStarted = true
                try {
                    // Reads the handshake values from the shared connection that startPairing
                    // began observing.
                    val handshakeParams = statefulConnection.handshakeParams
                    // Uses the handshake name, then the fallback name, then the name the scan step stored.
                    val name = handshakeParams.deviceName ?: handshakeParams.lockName ?: currentLock!!.requireState().deviceName
                    val lockMacAddress: String = currentLock!!.requireState().macAddress
                    // Suspends until the Rx rename completes; the reload that follows picks up the
                    // new name.
                    accessoryRepository.dao.updateName(name, lockMacAddress).await()
                    currentLock = lockProvider.getLockByMacAddress(macAddress)
                    // MQTT stuff
                    val ticket = iotService.deviceProvision(
                        "Acme",
                        currentLock!!.requireState().model,
                        // The accessory table keeps the production serial number as the thing name
                        // (LockProvider.getLockByUuidQRCode); a record read back has no serialNumber.
                        currentLock!!.requireState().thingName,
                        bindThingName
                    )
                    // A ticket that is not a String throws here and lands in the catch below.
                    lockMqttCallbackUseCase.provisionTicket = ticket as String
                    _uiStateFlow.update { currentState ->
                        currentState.copy(
                            shouldShowNext = true,
                            shouldNavToNext = true
                        )
                    }
                } catch (e: Exception) {
                    // Any failure in rename or provisioning hides Next; provisionStarted stays
                    // true, so later ready events do not try again.
                    _uiStateFlow.update { currentState -> currentState.copy(shouldShowNext = false) }
                }
            }
            .catch { e -> a_2.d(e) }
            .flowOn(Dispatchers.IO)
            .also { initJob = viewModelScope.launch { it.collect() } }

        // onEach sits after flowOn, so refreshBluetoothState runs on the collector's dispatcher
        // and every adapter change re-reads the state rather than using the emitted value.
        bluetoothAvailableStateCollector.observeState()
            .flowOn(Dispatchers.IO)
            .onEach { refreshBluetoothState() }
            .catch { e -> a_2.d(e) }
            .launchIn(viewModelScope)
    }
}
