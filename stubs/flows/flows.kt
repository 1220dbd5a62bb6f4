// Bridges: invented names of the flows that kotlinx.coroutines.flow operators build, each a Flow handing on to the real operator.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** flow { block } */
class AccessCodeFlow<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

/** upstream.onStart(action); the action comes first. */
class SafeMergedFlow<T>(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) : Flow<T> by upstream.onStart(action)

/** upstream.catch(action) */
class SafeCombinedFlow<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)

/** upstream.onCompletion(action) */
class SafeStateFlow<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit) : Flow<T> by upstream.onCompletion(action)
