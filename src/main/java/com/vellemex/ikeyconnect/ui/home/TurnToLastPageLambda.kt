/*
 * Flow body that fetches the lock named lockName from the model's lock provider and emits it once.
 */
package com.vellemex.ikeyconnect.ui.home

import app.accessory.AllLock
import kotlinx.coroutines.flow.FlowCollector

class TurnToLastPageLambda(private val model: HomeViewModel, private val lockName: String) {
    suspend operator fun invoke(collector: FlowCollector<AllLock?>) {
        val allLock = model.lockProvider.getLockByName(lockName)
        collector.emit(allLock)
    }
}
