package pairing

import com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The source of the pairing route's init flow (PairingAccessoryViewModel.initV3): waits until the scan found the
 * plug's address (LockMqttCallbackUseCase.getMacAddress, at most a minute) and emits once, so that PairingInitAction
 * starts the pairing with it. Taken as the flow's suspend block (FlowCollector, Continuation).
 */
class PairingInitCollector(
    private val viewModel: PairingAccessoryViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<FlowCollector<Unit>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Unit>, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.lockMqttCallbackUseCase.getMacAddress()
            collector.emit(Unit)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
