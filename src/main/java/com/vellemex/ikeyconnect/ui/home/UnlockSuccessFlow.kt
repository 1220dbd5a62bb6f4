/*
 * Relays each value from the source flow as Unit, first passing an unlock-success message with the
 * value to a_2.a.a.
 */
package com.vellemex.ikeyconnect.ui.home

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

class UnlockSuccessFlow(private val source: v0_2<*>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(UnlockSuccessCollector(collector))
    }

    private class UnlockSuccessCollector(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            a_2.a.a("clickBleLock unlock success: $value")
            // Exactly one Unit is emitted per upstream value, so downstream sees the count of
            // values and not their content.
            collector.emit(Unit)
        }
    }
}
