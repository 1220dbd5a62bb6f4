// Bridges: invented names of the flows that kotlinx.coroutines.flow operators build, each a Flow handing on to the
// real operator. The actions are Java suspend lambdas (raw FunctionN), used as the suspend function types they are.
@file:Suppress("UNCHECKED_CAST")

package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** flow { block } */
class AccessCodeFlow<T>(block: Function2<*, *, *>) : Flow<T> by flow(block as suspend FlowCollector<T>.() -> Unit)

/** upstream.onStart(action); the action comes first. */
open class SafeMergedFlow<T>(action: Function2<*, *, *>, upstream: Flow<T>) :
    Flow<T> by upstream.onStart(action as suspend FlowCollector<T>.() -> Unit)

/** upstream.catch(action) */
open class SafeCombinedFlow<T>(upstream: Flow<T>, action: Function3<*, *, *, *>) :
    Flow<T> by upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)

/** upstream.onCompletion(action) */
open class SafeStateFlow<T>(upstream: Flow<T>, action: Function3<*, *, *, *>) :
    Flow<T> by upstream.onCompletion(action as suspend FlowCollector<T>.(Throwable?) -> Unit)
