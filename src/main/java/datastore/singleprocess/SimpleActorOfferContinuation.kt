/*
 * Drains the actor's channel one message per pass, decrementing the pending count after each
 * message and stopping once the count reaches zero.
 */
package datastore.singleprocess

import kotlinx.coroutines.ensureActive

/**
 * Processes the actor's queued messages one by one until none remain.
 */
internal class SimpleActorOfferContinuation(private val actor: SimpleActor<Any?>) {

    suspend fun run() {
        if (actor.count.get() <= 0) {
            throw IllegalStateException("Check failed.")
        }
        while (true) {
            // If the actor's scope is cancelled, the loop stops here before it waits on the
            // channel.
            actor.scope.coroutineContext.ensureActive()
            val result = actor.channel.receive()
            actor.consumeMessage(result)
            val ref = actor.count
            val noState = ref.decrementAndGet()
            if (noState == 0) {
                break
            }
        }
    }
}
