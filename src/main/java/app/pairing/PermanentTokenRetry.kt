/*
 * Decides whether to retry a failure: any RuntimeException waits five seconds and returns true,
 * and anything else returns false.
 */
package app.pairing

import kotlinx.coroutines.delay
import logging.Logger

internal suspend fun retryOnPermanentTokenError(throwable: Throwable): Boolean =
    when (throwable) {
        is RuntimeException -> {
            Logger.log("Empty permanentToken, waiting 5 secs for retry...")
            delay(5000)
            true
        }
        else -> false
    }
