// Bridge: R8 name of kotlinx.coroutines.TimeoutKt; c is withTimeoutOrNull.
package bi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object m2_2 {
    @JvmStatic
    suspend fun <T> c(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
