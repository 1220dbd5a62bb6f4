// Bridges: R8 names of the flows that kotlinx.coroutines.flow operators build, each a Flow handing on to the real operator.
package ei

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** flow { block } (SafeFlow). */
open class v0_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

/** upstream.catch(action) */
class n_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)

/** upstream.onEach(action); R8 put the action first. */
class r0_2<T>(action: suspend (T) -> Unit, upstream: Flow<T>) : Flow<T> by upstream.onEach(action)

/** upstream.onCompletion(action) */
class l_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit) : Flow<T> by upstream.onCompletion(action)

/** upstream.onStart(action); R8 put the action first. */
class m_2<T>(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) : Flow<T> by upstream.onStart(action)

/** flowOf(value) */
class x_2<T>(value: T) : Flow<T> by flowOf(value)
