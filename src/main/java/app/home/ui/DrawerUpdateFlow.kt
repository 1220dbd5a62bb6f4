/*
 * For each value the shared upstream emits, fetches the user sync update, marks the model as
 * sync-updated, then emits Unit downstream.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class DrawerUpdateFlow(
    private val upstream: SharedFlow<Any?>,
    private val model: HomeViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { value ->
            model.lockMqttCallbackUseCase.getUserSyncUpdate()
            // The flag is set only after the fetch returns, and the upstream value itself is
            // ignored.
            model.userSyncUpdated = true
            collector.emit(Unit)
        }
    }
}
