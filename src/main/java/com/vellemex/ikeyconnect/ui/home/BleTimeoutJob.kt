/*
 * Waits a set time, then reports a BLE response timeout and resets the matching lock's state,
 * bolt-orientation flag, notify job and connection.
 */
package com.vellemex.ikeyconnect.ui.home

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger2

class BleTimeoutJob(private val seconds: Long, private val model: HomeViewModel) {
    suspend fun start() {
        // Seconds become milliseconds (5 gives 5000 ms); cancelling the coroutine before then
        // skips the timeout handling.
        delay(seconds * 1000)
        val lock = model.homeState.value.locks.find { it.thingName == model.bleManager?.requireState()?.thingName ?: "" }
        model.uiState.update { it.copy(toastMessage = "${lock?.deviceThing?.deviceName} response timeout") }
        lock?.let {
            model.setLockState(it)
            model.determiningBoltOrientation = false
            model.bleNotifyJob?.cancel()
            model.bleManager?.closeConnection()
            model.refreshSelectedLock()
            Logger2.d("ble response timeout!!")
        }
    }
}
