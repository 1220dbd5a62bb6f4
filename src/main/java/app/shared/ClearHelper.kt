package app.shared

import io.reactivex.CompletableSource
import kotlinx.coroutines.rx2.await

/** Runs a DAO's clearing Completable to the end, suspending until it completes (or throws its error). */
object ClearHelper {
    suspend fun run(clear: CompletableSource) = clear.await()
}
