/*
 * Suspend function object that, when invoked, collects the view model's pending geofence task flow
 * and passes every event to a GeofenceEventCollector.
 */
package app.autounlock

import kotlinx.coroutines.CoroutineScope
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel

/**
 * Collects the results of pending geofence tasks.
 */

class GeofenceTaskObserver(private val model: AutoUnlockViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the task flow completes or the caller is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.observe()


    suspend fun AutoUnlockViewModel.observe() {
        val flow = pendingGeofenceTaskUseCase.getGeofenceTask()
        flow.collect(GeofenceEventCollector(this))
    }

}
