/*
 * Looks up the lock by address, stores it on the view model and copies its model into the UI
 * state. For a BLE-type connection state, it then replaces the view model's location job with a
 * new collection of the lock's notification flow in viewModelScope. Called as a scope lambda, it
 * ignores the scope and runs the same steps.
 */
package app.location

import androidx.lifecycle.viewModelScope
import app.connection.isBleModelType
import com.vellemex.ikeyconnect.ui.add_lock.request_location.BleConnectionStateCollector
import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel
import ei.n_2
import ei.r0_2
import kotlinx.coroutines.flow.launchIn
import tj.a_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InitLockLambda(
    private val viewModel: RequestLocationViewModel,
    private val address: String,
    private val connectionState: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form RequestLocationRoute launches: the continuation argument of the decompiled lambda is not used. */
    constructor(viewModel: RequestLocationViewModel, address: String, connectionState: Int, completion: Continuation<*>?) :
        this(viewModel, address, connectionState)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.lock = viewModel.lockProvider.getLockByName(address)

        // This compare-and-set loop retries if uiState changed between the read and the write, so
        // concurrent edits to other fields survive. The !! throws if the lock, its state or its
        // model is null.
        do {
            val currentState = viewModel.uiState.value
            val value = viewModel.lock?.requireState()?.model!!
        } while (!viewModel.uiState.compareAndSet(currentState, currentState.copy(model = value)))

        if (connectionState.isBleModelType()) {
            viewModel.lock?.let { lock ->
                a_2.a.a("Collection Ble connection state...")
                // Stops any earlier collection before starting a new one, so repeated calls do not
                // leave two collectors running.
                viewModel.locationJob?.cancel()
                val flow = BleConnectionStateCollector(viewModel).let {
                    r0_2(it, lock.notificationFlow)
                }
                viewModel.locationJob = n_2(flow, CollectBleConnectionStateErrorHandler()).launchIn(viewModel.viewModelScope)
            }
        }
    }
}
