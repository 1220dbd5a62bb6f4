/*
 * Emits the status read from the view model's allLock, which must be non-null or the `!!` throws
 * NullPointerException.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusContinuation(private val viewModel: HomeViewModel) {
    /**
     * 获取设备状态
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(viewModel.allLock!!.getDeviceStatus())
    }
}
