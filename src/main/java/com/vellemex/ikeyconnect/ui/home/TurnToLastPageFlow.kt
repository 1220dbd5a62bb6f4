/*
 * Turns a flow of locks into status reports by routing each lock through TurnToLastPageCollector,
 * which installs the lock and emits its status.
 */
package com.vellemex.ikeyconnect.ui.home

import app.accessory.AllLock
import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TurnToLastPageFlow(
    private val source: Flow<AllLock?>,
    private val model: HomeViewModel,
) : Flow<StatusReport> {
    override suspend fun collect(collector: FlowCollector<StatusReport>) {
        source.collect(TurnToLastPageCollector(collector, model))
    }
}
