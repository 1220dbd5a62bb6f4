/*
 * Turns each upstream emission into a fresh read of every device in the repository's store and
 * emits the result downstream as a list. The upstream value itself is ignored, so any type works.
 */
package app.home.ui

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnusedLockInfoFlow(
    private val upstream: Flow<*>,
    private val viewModel: HomeViewModel
) : Flow<List<Device>> {

    override suspend fun collect(collector: FlowCollector<List<Device>>) {
        upstream.collect(UnusedLockInfoEmitter(collector, viewModel))
    }

    private class UnusedLockInfoEmitter(
        private val collector: FlowCollector<List<Device>>,
        private val viewModel: HomeViewModel
    ) : FlowCollector<Any?> {

        override suspend fun emit(result: Any?) {
            val deviceRepository = viewModel.deviceRepository
            // The store is queried on each emission rather than cached, so changes made between
            // emissions show up in the next list.
            val allDevices = deviceRepository.deviceStore.getAllDevices()
            collector.emit(allDevices)
        }
    }
}
