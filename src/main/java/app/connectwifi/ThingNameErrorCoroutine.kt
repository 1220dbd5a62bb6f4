/*
 * Handles an exception raised while getting the thing name, in the shape of a Flow.catch action:
 * after logging the error it switches the endpoint state to the connection-failure view with an
 * empty error message and loading stopped, then emits DoneState.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import app.accessory.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tj.a_2

class ThingNameErrorCoroutine(private val viewModel: ConnectWifiViewModel) : suspend (FlowCollector<Device?>, Throwable) -> Unit {
    override suspend operator fun invoke(scope: FlowCollector<Device?>, error: Throwable) {
        a_2.a.c("after getThingName exception: $error")

        viewModel.mutableEndpointState.update {
            it.copy(
                errorMessage = "",
                isLoading = false,
                showConnectFail = true
            )
        }
        viewModel.mutableEvents.emit(UiEvent.DoneState.INSTANCE)
    }
}
