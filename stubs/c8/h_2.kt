// Bridge for an R8-merged holder: kotlinx.coroutines.rx2's CompletableSource.await().
package c8

import io.reactivex.CompletableSource
import kotlinx.coroutines.rx2.await

object h_2 {
    /** source.await() */
    @JvmStatic
    suspend fun a(source: CompletableSource) = source.await()
}
