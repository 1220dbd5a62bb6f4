package accessory.wifi

import app.accessory.AllLock
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import store.PreferenceStore
import kotlin.coroutines.Continuation

/*
 * AccessoryConnectWifiViewModel's connectToWifi ($1 to $8), as ProvisionStatusMapper names its parts: the plug's
 * Wi-Fi notifications are followed ($1 start, $2 end, $3 each report, $4 error), the SSID and password are sent
 * ($5, with $6 at its start and $7 on error) and a two-minute timeout runs beside ($8). Each name builds the
 * decompiled coroutine class with no continuation, which the flow bridges (ei) take as it is.
 */

internal fun ConnectEventsStart(viewModel: AccessoryConnectWifiViewModel) = ConnectToWifiAction(viewModel, null)

internal fun ConnectEventAction(viewModel: AccessoryConnectWifiViewModel) = ConnectToWifiErrorHandler(viewModel, null)

internal fun ConnectEventsFinish(viewModel: AccessoryConnectWifiViewModel) = ConnectWifiStateHandler(viewModel, null)

internal fun ConnectEventsError(viewModel: AccessoryConnectWifiViewModel) = ConnectWifiErrorHandler(viewModel, null)

internal fun ProvisionStatusSource(plug: AllLock, viewModel: AccessoryConnectWifiViewModel): suspend FlowCollector<Any?>.() -> Unit =
    { with(ConnectToWifiCollectorFlow(plug, viewModel)) { invoke() } }

internal fun ProvisionStatusStart(viewModel: AccessoryConnectWifiViewModel) = ConnectWifiListenerStarter(viewModel, null)

internal fun ProvisionStatusError(viewModel: AccessoryConnectWifiViewModel) = ConnectWifiSenderErrorHandler(viewModel, null)

internal fun ProvisionLaunchTask(viewModel: AccessoryConnectWifiViewModel): suspend CoroutineScope.() -> Unit =
    { ConnectWifiTimeoutFlow(viewModel).invoke() }

/** The plug's Wi-Fi reports, as the connect step follows them. */
internal fun AllLock.observeStatus() = observeNotifications()

/** The Wi-Fi setup under way (kept while the plug changes its network). */
internal fun PreferenceStore.setInProgress(pending: Boolean) = setWifiSetupPending(pending)

/** The thing-name lookup's failure: isConnectFailed is the connect failure that the screen shows. */
fun ConnectWifiUiState.copy(errorMessage: String?, isLoading: Boolean, isConnectFailed: Boolean): ConnectWifiUiState =
    copy(errorMessage = errorMessage, isLoading = isLoading, showConnectFail = isConnectFailed)

/** connectToWifi's thing-name chain's catch (its "after getThingName" handler). */
class ThingNameFlowErrorHandler(private val viewModel: AccessoryConnectWifiViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    constructor(viewModel: AccessoryConnectWifiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) = ThingNameErrorHandler2(viewModel).handle(error)
}
