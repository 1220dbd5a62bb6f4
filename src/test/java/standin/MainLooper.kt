package standin

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, as the app's main thread would; fails after [timeoutMillis]. */
fun until(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) = until(what, timeoutMillis, { null }, condition)

/** As [until] above, with [state] (what the wait was stuck at) in the failure's message. */
fun until(what: String, timeoutMillis: Long, state: () -> Any?, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" + (state()?.let { ": $it" } ?: "") }
        Thread.sleep(10)
    }
}
