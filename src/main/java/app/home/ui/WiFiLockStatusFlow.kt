/*
 * Replaces each upstream Unit with the current lock/unlock sync status from the view model's MQTT
 * callback use case. WiFiLockStatusFlow only hands the upstream to WiFiLockStatusCollector, so the
 * status is read fresh on every upstream emission.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WiFiLockStatusFlow(
        private val upstream: Flow<Unit>,
        private val viewModel: HomeViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WiFiLockStatusCollector(collector, viewModel))
    }
}

class WiFiLockStatusCollector<T>(
        private val collector: FlowCollector<Boolean>,
        private val viewModel: HomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(viewModel.lockMqttCallbackUseCase.getLockUnlockSyncStatus())
    }
}
