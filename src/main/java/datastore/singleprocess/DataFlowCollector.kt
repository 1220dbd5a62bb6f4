@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package datastore.singleprocess

import kotlinx.coroutines.flow.ThrowingCollector as n1_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/**
 * Emits the store's data to the given collector, asking the actor for a read while no data is loaded.
 */
internal class DataFlowCollector(private val store: SingleProcessDataStore<Any?>) {
    suspend fun collect(flow: FlowCollector<Any?>) {
        val initialState = store.uiStateFlow.value
        if (initialState !is DataValue) {
            // A read is requested only when nothing is loaded; the actor decides whether to read
            // again.
            store.actor.offer(SingleProcessDataStore.Message.Read(initialState))
        }

        val initialStateMatcher = InitialValueMatcher(initialState)
        val mappingCollector = MappingFlowCollector(flow)

        // A collector that has already failed rethrows its error instead of collecting
        if (flow is n1_2) {
            throw flow.e
        }

        // Skip the unchanged starting state, so collectors do not see a stale failure or the
        // uninitialized state before the read result.
        store.uiStateFlow
            .dropWhile { state -> initialStateMatcher.matches(state) }
            .collect(mappingCollector)
    }
}
