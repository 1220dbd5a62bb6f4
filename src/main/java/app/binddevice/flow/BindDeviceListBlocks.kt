package app.binddevice.flow

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The blocks that BindDeviceDestination builds the bind page's flows and loader from, as the suspend lambdas
// BindDeviceViewModel$getList$1/$6 and the init loader: each hands on to the function of the same name.

/** flow block: the BLE3 locks that can be bound (GetListFlow). */
class GetListFlow(private val viewModel: BindDeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<List<Device>?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Device>?>) = GetListFlow(viewModel).collect(collector)
}

/** flow block: the Wi-Fi plugs that a lock can be bound to (GetListGroupedFlow). */
class GetListGroupedFlow(private val viewModel: BindDeviceViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<List<Device>?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Device>?>) = GetListGroupedFlow(viewModel).collect(collector)
}

/** The page's loader coroutine (InitPageLoader). */
class InitPageLoader(
    private val viewModel: BindDeviceViewModel,
    private val currentModel: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InitPageLoader(viewModel, currentModel)
}
