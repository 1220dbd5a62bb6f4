/*
 * Flow error handler that logs the cause, marks the screen as failed and not loading with an empty
 * error message, and then emits a Connecting command.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Its (FlowCollector, Throwable) signature matches what the catch operator expects.
 */
class ThingNameErrorHandler<T>(
	private val viewModel: AccessoryConnectWifiViewModel,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
	/** The form ConnectWifiStateHandler builds (the decompiled lambda's continuation is not used). */
	constructor(viewModel: AccessoryConnectWifiViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

	override suspend operator fun invoke(collector: FlowCollector<T>, cause: Throwable) = with(viewModel) {
		tj.a_2.a.c("getThingName exception: $cause")
		screenState.update {
			it.copy(
				errorMessage = "",
				isLoading = false,
				isConnectFailed = true,
			)
		}
		// The collector argument is unused; the event goes to commandFlow instead.
		commandFlow.emit(WifiConnectEvent.Connecting.INSTANCE)
	}
}
