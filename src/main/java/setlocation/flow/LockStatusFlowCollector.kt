/*
 * On each upstream signal, checks the lock's setting status. If it passes, saves the location and
 * sends a confirmed event; otherwise sends an idle event. Unit is then passed downstream.
 */
package setlocation.flow

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel
import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLocationState
import com.vellemex.ikeyconnect.ui.add_lock.set_location.saveLocation
import kotlinx.coroutines.flow.FlowCollector

internal class LockStatusFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: SetLockLocationViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Throws if the view model has no lock set.
        if (viewModel.lock!!.fetchSettingStatus()) {
            viewModel.saveLocation()
            viewModel.eventFlow.emit(SetLocationState.Confirmed.instance)
        } else {
            viewModel.eventFlow.emit(SetLocationState.Idle.instance)
        }
        collector.emit(Unit)
    }
}
