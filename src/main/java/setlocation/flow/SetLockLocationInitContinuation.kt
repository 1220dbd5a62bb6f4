/*
 * Prepares the lock-location view model for one lock. It looks the lock up by name and copies the
 * lock's model into the state flow. For lock types that isBleModelType accepts, it also starts
 * collecting the lock's connection events in the view model's scope, with errors sent to a
 * handler, so the collection outlives this call.
 */
package setlocation.flow

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.connection.isBleModelType
import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tj.a_2
import app.ble.endpoint.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class SetLockLocationInitContinuation(
    private val model: SetLockLocationViewModel,
    private val lockId: String,
    private val lockType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.lock = model.lockProvider.getLockByName(lockId)
        // This compare-and-set loop replaces the state only if no other writer changed it in
        // between, and otherwise retries with the fresh value.
        while (true) {
            val old = model.stateFlow.value
            // Fails with a NullPointerException if the lock was not found or its state has no
            // model.
            val newValue = old.copy(
                model = model.lock?.requireState()?.model!!
            )
            if (model.stateFlow.compareAndSet(old, newValue)) {
                break
            }
        }
        if (isBleModelType(lockType)) {
            val l = model.lock
            if (l != null) {
                a_2.a.a("Collection Ble connection state...")
                // Any earlier collection stored in locationJob is cancelled first, so at most one
                // of them keeps running.
                model.locationJob?.cancel()
                model.locationJob = l.connectionEventFlow
                    .onEach(CollectBleConnectionStateAction(model))
                    .catch(CollectBleConnectionStateErrorHandler())
                    .launchIn(model.viewModelScope)
            }
        }
    }
}

// The decompiled collectBleConnectionState handlers, built without the continuation their classes
// take last, as the suspend functions that Flow.onEach and Flow.catch take.
@Suppress("UNCHECKED_CAST")
private fun CollectBleConnectionStateAction(model: SetLockLocationViewModel): suspend (ConnectionState) -> Unit =
    CollectBleConnectionStateAction(model, null) as suspend (ConnectionState) -> Unit

@Suppress("UNCHECKED_CAST")
private fun CollectBleConnectionStateErrorHandler(): suspend FlowCollector<ConnectionState>.(Throwable) -> Unit =
    CollectBleConnectionStateErrorHandler(null) as suspend FlowCollector<ConnectionState>.(Throwable) -> Unit
