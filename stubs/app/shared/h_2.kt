// Bridge for the R8-merged holder c8.h_2 under its second package (CompletableSource.await()).
package app.shared

import io.reactivex.CompletableSource

object h_2 {
    /** source.await() */
    @JvmStatic
    suspend fun a(source: CompletableSource) = c8.h_2.a(source)
}
