// Bridge: j4.v_2 stands for Room's transaction-thread runnable (RoomDatabaseKt$startTransactionCoroutine$2$1).
package j4

import androidx.room.RoomDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class v_2(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<Any?>,
    private val db: RoomDatabase,
    private val transactionBlock: Function2<CoroutineScope, *, Any?>,
) : Runnable {
    override fun run() {
        try {
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val transactionElement = TransactionElementAccess.create(dispatcher)
                val threadLocalElement = db.suspendingTransactionId
                    .asContextElement(System.identityHashCode(transactionElement))
                val transactionContext = dispatcher + transactionElement + threadLocalElement
                continuation.resume(
                    withContext(transactionContext, transactionBlock as suspend CoroutineScope.() -> Any?)
                )
            }
        } catch (ex: Throwable) {
            continuation.cancel(ex)
        }
    }
}
