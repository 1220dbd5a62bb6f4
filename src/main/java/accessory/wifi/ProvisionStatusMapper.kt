/*
 * On each signal, clears the loading flag and, if a connect service exists and isObserving is
 * false, starts three jobs in viewModelScope: connection events, provisioning status and
 * ProvisionLaunchTask, none awaited here.
 */
package accessory.wifi

import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import ei.l_2
import ei.m_2
import ei.n_2
import ei.r0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProvisionStatusMapper(
	private val downstream: FlowCollector<Unit>,
	private val viewModel: AccessoryConnectWifiViewModel,
) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) = with(viewModel) {
		screenState.update { it.copy(isLoading = false) }
		val iKeyService = connectService
		// Without a service, or while already observing, nothing is started, but the signal is
		// still forwarded.
		if (iKeyService != null && !this.isObserving) {
			// Cancelling the earlier event job first keeps a single collector of connection
			// events.
			statusJob?.cancel()
			val thingNameStatus = iKeyService.observeStatus()

			// device events are collected on the IO dispatcher; the job is kept so it can be cancelled later
			val connectEvents = thingNameStatus.flowOn(Dispatchers.IO)
			statusJob = n_2(
				r0_2(
					ConnectEventsFinish(viewModel),
					l_2(m_2(ConnectEventsStart(viewModel), connectEvents), ConnectEventAction(viewModel)),
				),
				ConnectEventsError(viewModel),
			).launchIn(viewModelScope)

			// This status job is not stored, so cancelling statusJob leaves it running.
			val statusFlow = flow(ProvisionStatusSource(iKeyService, this@with)).flowOn(Dispatchers.IO)
			n_2(m_2(ProvisionStatusStart(viewModel), statusFlow), ProvisionStatusError(viewModel))
				.launchIn(viewModelScope)

			viewModelScope.launch(Dispatchers.IO, block = ProvisionLaunchTask(viewModel))
		}
		downstream.emit(Unit)
	}
}
