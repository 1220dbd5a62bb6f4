package accessory.wifi

import app.accessory.Accessory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetDeviceEmptyFlow() : suspend (FlowCollector<Accessory?>) -> Unit {
    /** The form ConnectWifiStateHandler builds (the decompiled lambda's continuation is not used). */
    constructor(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this()

    /**
     * Emits a single null, for callers with no device to look up.
     */
    override suspend operator fun invoke(collector: FlowCollector<Accessory?>) {
        val flow = flow<Accessory?> { emit(null) }
        flow.collect(collector)
    }
}
