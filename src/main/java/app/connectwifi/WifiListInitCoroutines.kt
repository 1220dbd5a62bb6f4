package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** WifiListViewModel's init flow body as WifiListRoute builds it: the lock of the local id (wifiListInitCoroutine). */
class WifiListInitCoroutine(
    private val viewModel: WifiListViewModel,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = wifiListInitCoroutine(collector, viewModel, identifier)
}

/** WifiListViewModel's initV3 flow body as WifiListRoute builds it: the lock of the serial (wifiListInitV3Coroutine). */
class WifiListInitV3Coroutine(
    private val viewModel: WifiListViewModel,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = wifiListInitV3Coroutine(collector, viewModel, identifier)
}
