package app.accessory

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Resumes a lookup waiting for a lock's scan result with the scan's error.
 */
class ScanErrorHandler(private val continuation: Continuation<String>) {
    fun invoke(error: Throwable) {
        continuation.resumeWithException(error)
    }
}
