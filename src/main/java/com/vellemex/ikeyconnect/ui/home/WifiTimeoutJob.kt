/*
 * After a set wait, handles a Wi-Fi lock response timeout: clears the bolt-orientation flag,
 * cancels its job, restores the given lock's state and shows a timeout toast.
 */
package com.vellemex.ikeyconnect.ui.home

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger2

class WifiTimeoutJob(private val seconds: Long, private val model: HomeViewModel, private val lock: SunionLock) {
    suspend fun start() {
        Logger2.d("HomeViewModel wifi job: wifiTimerJob for wifiLoadJobs")
        // Seconds become milliseconds; cancelling the job before then skips all of the cleanup.
        delay(seconds * 1000)
        model.determiningBoltOrientation = false
        model.boltOrientationJob?.cancel()
        model.setLockState(lock)
        model.uiState.update { it.copy(toastMessage = "Lock response timeout") }
        Logger2.e("wifi response timeout!!")
    }
}
