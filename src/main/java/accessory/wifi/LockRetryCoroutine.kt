package accessory.wifi

import app.accessory.AllLock
import kotlinx.coroutines.delay

/**
 * Has no limit of its own. Callers bound it by timeout or cancellation.
 */
internal class LockRetryCoroutine(private val block: suspend () -> AllLock?) {
    // Polls every 500 ms until the block yields a lock
    suspend fun run(): AllLock {
        while (true) {
            block()?.let { return it }
            delay(500L)
        }
    }
}
