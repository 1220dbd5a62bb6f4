/*
 * Exposes a StatusReport flow as a Flow<Unit>, whose reports update HomeViewModel through
 * LockStateCollector.
 */
package com.vellemex.ikeyconnect.ui.home

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ble.endpoint.StatusReport

internal class LockStateFlow(
    private val upstream: Flow<StatusReport>,
    private val viewModel: HomeViewModel,
    private val lock: SunionLock?
) : Flow<Unit> {

    /**
     * Each collect call wraps the caller's collector in a new LockStateCollector and subscribes to
     * upstream once.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            LockStateCollector<StatusReport>(
                collector,
                viewModel,
                lock
            )
        )
    }
}
