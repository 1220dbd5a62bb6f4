/*
 * Deletes the view model's lock device by the thingName in its state and passes the delete's
 * result to the collector.
 */
package app.location

import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteLockCollectLambda(private val viewModel: RequestLocationViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit?>) {
        val result = viewModel.lock?.requireState()?.thingName?.let { thingName ->
            viewModel.lock?.let { lock ->
                lock.deleteDevice(thingName)
            }
        }
        // Null is still emitted when the lock, state or thingName is missing, so the collector
        // receives exactly one value per invoke.
        collector.emit(result)
    }
}
