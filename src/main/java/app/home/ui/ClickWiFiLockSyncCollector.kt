/*
 * Does the same as ClickWiFiLockCollector: for each Unit from the upstream it emits the current
 * lock/unlock sync status from the MQTT callback use case.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class ClickWiFiLockSyncCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Unit
        val bool = viewModel.lockMqttCallbackUseCase.getLockUnlockSyncStatus()
        downstream.emit(bool)
    }
}
