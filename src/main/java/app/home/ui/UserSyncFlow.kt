/*
 * Fetches the user sync through the view model's lock MQTT callback use case once for each
 * upstream item, then emits Unit after each fetch.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSyncFlow(private val upstream: Flow<*>, private val viewModel: HomeViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            // The cast rejects an item of any other type with ClassCastException before the fetch
            // runs.
            val data = (it as UserSyncUpdateResponse)
            viewModel.lockMqttCallbackUseCase.getUserSync()
            collector.emit(Unit)
        }
    }
}
