package accessory.wifi

import app.accessory.Accessory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetDeviceEmptyFlow {
    /**
     * Emits a single null, for callers with no device to look up.
     */
    suspend operator fun invoke(collector: FlowCollector<Accessory?>) {
        val flow = flow<Accessory?> { emit(null) }
        flow.collect(collector)
    }
}
