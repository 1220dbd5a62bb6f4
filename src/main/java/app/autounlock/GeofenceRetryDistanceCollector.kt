/*
 * Builds a flow body used after a successful Disable. It sends the lock's current state to
 * insertDevice and emits the returned Long once.
 */
package app.autounlock

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import kotlinx.coroutines.flow.FlowCollector

class GeofenceRetryDistanceCollector(
    private val viewModel: AutoUnlockViewModel,
) {

    val invoke: suspend FlowCollector<Long>.() -> Unit
        get() = {
            val distance = viewModel.deviceRepository.insertDevice(viewModel.lock!!.requireState())
            emit(distance)
        }

}
