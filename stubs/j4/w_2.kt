// Bridge: j4.w_2 stands for Room's transaction block of withTransaction (RoomDatabaseKt$withTransaction$transactionBlock$1).
package j4

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class w_2(
    private val db: RoomDatabase,
    private val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private suspend fun run(): Any? {
        val transactionElement = coroutineContext[TransactionElement]!!
        transactionElement.acquire()
        try {
            db.beginTransaction()
            try {
                val result = (block as suspend () -> Any?).invoke()
                db.setTransactionSuccessful()
                return result
            } finally {
                db.endTransaction()
            }
        } finally {
            transactionElement.release()
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }
}
