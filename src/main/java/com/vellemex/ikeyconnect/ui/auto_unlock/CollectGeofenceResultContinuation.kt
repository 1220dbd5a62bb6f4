/*
 * Subscribes a GeofenceTaskCollector to the view model's geofence task flow whenever this object
 * is invoked as a suspend lambda.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import kotlinx.coroutines.CoroutineScope

class CollectGeofenceResultContinuation(
    private val viewModel: SetLocationViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and suspends until the flow finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        viewModel.geofenceTaskUseCase.geofenceTask.collect(GeofenceTaskCollector(viewModel))
    }
}
