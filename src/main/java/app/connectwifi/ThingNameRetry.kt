/*
 * Decides whether to retry. A RuntimeException, including its subclasses, waits three seconds and
 * returns true; any other Throwable returns false at once.
 */
package app.connectwifi

import kotlinx.coroutines.delay
import logging.Logger2

internal class ThingNameRetry : suspend (Throwable) -> Boolean {
    override suspend operator fun invoke(error: Throwable): Boolean =
        if (error is RuntimeException) {
            Logger2.logTree.debug("Empty thingName, waiting 3 secs for retry...")
            delay(3000L)
            true
        } else {
            false
        }
}
