/*
 * Keeps the lock being installed, looked up by MAC address or by serial uuid on the IO dispatcher,
 * and deletes it on request. deleteLock stops scanning, unbinds the lock, emits Complete and
 * closes an open connection. Any failure is logged and emits Start. Because init and initV3 assign
 * lock asynchronously, an early deleteLock makes lock!! throw inside the flow, which ends in
 * Start.
 */
package com.vellemex.ikeyconnect.ui.add_lock.installation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.LockProvider
import steps.StepState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger2

class InstallationInstructionsViewModel(
    private val lockProvider: LockProvider
) : ViewModel() {

    @JvmField var macAddress: String? = null
    @JvmField var uuid: String? = null
    val uiState = MutableStateFlow(StepState("1"))
    /**
     * A shared flow with no replay, so events emitted while nothing collects are lost.
     */
    private val events = MutableSharedFlow<InstallationState>()
    val eventsFlow = events

    var lock: AllLock? = null

    fun deleteLock() {
        lockProvider.cancelScan()
        flow {
            lock!!.unbindDevice()
            emit(Unit)
        }.onEach {
            // Complete is emitted before the connection closes; if closeConnection throws, catch
            // also emits Start.
            events.emit(InstallationState.Complete.INSTANCE)
            lock!!.run {
                if (this.isConnected()) {
                    this.closeConnection()
                }
            }
        }.catch {
            Logger2.debug(it)
            events.emit(InstallationState.Start.INSTANCE)
        }.flowOn(
            Dispatchers.IO,
        ).launchIn(viewModelScope)
    }

    fun init(macAddress: String) {
        this.macAddress = macAddress
        // lock stays null until this lookup completes, which can be after the log line below.
        viewModelScope.launch(Dispatchers.IO) {
            lock = lockProvider.getLockByLocalId(macAddress)
        }
        Logger2.info("init macAddress: $macAddress")
    }

    fun initV3(uuid: String) {
        this.uuid = uuid
        viewModelScope.launch(Dispatchers.IO) {
            lock = lockProvider.getLockBySerial(uuid)
        }
        Logger2.info("initV3 uuid: $uuid")
    }
}
