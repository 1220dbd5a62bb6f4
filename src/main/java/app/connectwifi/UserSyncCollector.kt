/*
 * For each upstream value, including null, asks the view model's MQTT callback use case for a user
 * sync and then emits Unit downstream.
 */
package app.connectwifi

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserSyncCollector(
    private val upstream: Flow<Device?>,
    private val viewModel: WifiListViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            object : FlowCollector<Device?> {
                override suspend fun emit(value: Device?) {
                    // The device value is ignored; only the arrival of an emission matters.
                    viewModel.lockMqttCallbackUseCase.getUserSync()
                    collector.emit(Unit)
                }
            }
        )
    }
}
