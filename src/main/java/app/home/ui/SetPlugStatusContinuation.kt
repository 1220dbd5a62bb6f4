/*
 * Emits the device status read from the view model's allLock, which must be non-null when this is
 * invoked.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetPlugStatusContinuation(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(viewModel.allLock!!.getDeviceStatus())
    }
}
