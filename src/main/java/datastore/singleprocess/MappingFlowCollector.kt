/*
 * Turns each store state into what a downstream collector sees. Loaded data is emitted as the bare
 * value, and read failures, final states and the uninitialized state end collection by throwing.
 */
package datastore.singleprocess

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the data of each state and throws for failed or uninitialized states.
 */
internal class MappingFlowCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<DataState<Any?>> {

    override suspend fun emit(value: DataState<Any?>) {
        when (value) {
            is DataValue -> delegate.emit(value.value)
            is ReadException -> throw value.readException
            is FinalState -> throw value.finalException
            // The uninitialized state is treated as an internal error, not as something to retry.
            UnInitialized -> {
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&" +
                        "template=1466542"
                )
            }
        }
    }
}
