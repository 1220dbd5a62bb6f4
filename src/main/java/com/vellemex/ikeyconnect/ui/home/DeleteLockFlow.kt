/*
 * Flow that routes its source's values through DeleteLockCollector, so collecting it runs the
 * delete-sync steps for each value.
 */
package com.vellemex.ikeyconnect.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteLockFlow(private val source: Flow<Unit>, private val model: HomeViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeleteLockCollector(collector, model))
    }
}
