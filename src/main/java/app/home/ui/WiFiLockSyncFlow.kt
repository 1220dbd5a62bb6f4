/*
 * Emits the lock/unlock sync status from the view model's MQTT callback use case once for each
 * upstream Unit. The upstream value itself is ignored. WiFiLockSyncFlow only connects the upstream
 * to WiFiLockSyncCollector, so the status is read when each value arrives.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WiFiLockSyncFlow(
        private val upstream: Flow<Unit>,
        private val viewModel: HomeViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WiFiLockSyncCollector(collector, viewModel))
    }
}

class WiFiLockSyncCollector<T>(
        private val collector: FlowCollector<Boolean>,
        private val viewModel: HomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(viewModel.lockMqttCallbackUseCase.getLockUnlockSyncStatus())
    }
}
