// Bridges: R8 names of the flows that kotlinx.coroutines.flow operators build, each a Flow handing on to the real
// operator. The code constructs them with Java suspend lambdas (raw FunctionN), so the actions are taken as FunctionN
// and used as the suspend function types they are compiled to.
@file:Suppress("UNCHECKED_CAST")

package ei

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/** flow { block } (SafeFlow). */
open class v0_2<T>(block: Function2<*, *, *>) : Flow<T> by flow(block as suspend FlowCollector<T>.() -> Unit)

/** upstream.catch(action) */
class n_2<T>(upstream: Flow<T>, action: Function3<*, *, *, *>) :
    Flow<T> by upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)

/** upstream.onEach(action); R8 put the action first. */
class r0_2<T>(action: Function2<*, *, *>, upstream: Flow<T>) : Flow<T> by upstream.onEach(action as suspend (T) -> Unit)

/** upstream.onCompletion(action) */
class l_2<T>(upstream: Flow<T>, action: Function3<*, *, *, *>) :
    Flow<T> by upstream.onCompletion(action as suspend FlowCollector<T>.(Throwable?) -> Unit)

/** upstream.onStart(action); R8 put the action first. */
class m_2<T>(action: Function2<*, *, *>, upstream: Flow<T>) :
    Flow<T> by upstream.onStart(action as suspend FlowCollector<T>.() -> Unit)

/** The flow of one value (flowOf(value)), or the first value of another (take(1)): a lock's one reply to a command. */
class x_2<T> private constructor(source: Flow<T>, @Suppress("UNUSED_PARAMETER") tag: Unit) : Flow<T> by source {
    constructor(source: Flow<T>) : this(source.take(1), Unit)
    constructor(value: T) : this(flowOf(value), Unit)
}
