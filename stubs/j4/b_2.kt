// Bridge: j4.b_2 stands for the flow block of Room's CoroutinesRoom.createFlow (CoroutinesRoom$Companion$createFlow$1).
package j4

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Re-emits CoroutinesRoom.createFlow; completion is ignored, which Kotlin suspend lambdas pass to
 * their base class.
 */
@Suppress("UNCHECKED_CAST")
class b_2(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<Any?>,
    completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            collector.emitAll(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable))
        }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
