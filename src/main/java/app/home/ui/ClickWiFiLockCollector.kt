/*
 * Replaces each Unit click event from the upstream with the lock/unlock sync status read from the
 * MQTT callback use case, and emits that Boolean.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class ClickWiFiLockCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Unit
        val bool = viewModel.lockMqttCallbackUseCase.getLockUnlockSyncStatus()
        downstream.emit(bool)
    }
}
