// Bridge: j4.w_2 stands for Room's transaction block of withTransaction (RoomDatabaseKt$withTransaction$transactionBlock$1):
// run inside the transaction context, it hands the block to Room's withTransaction, which joins that transaction.
package j4

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class w_2(
    private val db: RoomDatabase,
    private val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { db.withTransaction(block as suspend () -> Any?) }
        return (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }
}
