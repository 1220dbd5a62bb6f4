/*
 * Handles a failed thingName lookup by logging it, clearing the loading state and setting
 * changeWifi in the view model's endpoint state, then emitting a DoneState event.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.Logger2

internal class ThingNameErrorHandler(
    private val viewModel: ConnectWifiViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Logger2.logTree.debug("getThingName exception: $error")

        // update applies the copy atomically, so the other fields of the state are kept.
        viewModel.mutableEndpointState.update {
            it.copy(
                errorMessage = "",
                isLoading = false,
                changeWifi = true,
            )
        }
        viewModel.mutableEvents.emit(UiEvent.DoneState.INSTANCE)
    }
}
