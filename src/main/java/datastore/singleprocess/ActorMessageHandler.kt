/*
 * Handles each actor message for the store. A Read starts a load depending on the current state,
 * and an Update goes to the store's update handling.
 */
package datastore.singleprocess

internal class ActorMessageHandler(private val store: SingleProcessDataStore<Any?>) {

    suspend fun handle(message: SingleProcessDataStore.Message<Any?>) {
        when (message) {
            is SingleProcessDataStore.Message.Read -> {
                val value = store.uiStateFlow.value
                // Data that is already loaded is left as it is, so repeated reads do not reload
                // it.
                when (value) {
                    is DataValue -> Unit
                    is ReadException -> {
                        // Only read again when the failure is the one the reader last saw
                        if (value === message.lastState) {
                            store.readAndInit()
                        }
                    }
                    // A store that has not loaded yet always starts a load on a read, whatever
                    // state the reader last saw.
                    UnInitialized -> store.readAndInit()
                    is FinalState -> throw IllegalStateException("Can't read in final state.")
                }
            }

            is SingleProcessDataStore.Message.Update<*> -> {
                @Suppress("UNCHECKED_CAST")
                store.handleUpdate(message as SingleProcessDataStore.Message.Update<Any?>)
            }
        }
    }
}
