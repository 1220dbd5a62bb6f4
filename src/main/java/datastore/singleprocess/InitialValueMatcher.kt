package datastore.singleprocess

/**
 * Matches states that are still the same unloaded initial state.
 */
internal class InitialValueMatcher(private val initial: DataState<Any?>) {
    /**
     * Compares by identity, so only that exact state object is dropped.
     */
    fun matches(current: DataState<Any?>): Boolean = 
        initial !is DataValue && initial !is FinalState && current === initial
}
