package com.vellemex.ikeyconnect.ui.auto_unlock

class CollectGeofenceResultContinuation(
    private val viewModel: SetLocationViewModel
) {
    /**
     * Suspends until the geofence task flow completes, handling each value in order.
     */
    suspend fun collect() {
        viewModel.geofenceTaskUseCase.geofenceTask.collect(GeofenceTaskCollector(viewModel))
    }
}
