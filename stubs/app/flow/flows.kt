// Bridges: the invented names of flows.kt's operator flows (onStart, catch, onCompletion) under the package app.flow
// that some callers use; each is the flows class of the same name.
package app.flow

import kotlinx.coroutines.flow.Flow

/** upstream.onStart(action); the action comes first. */
class SafeMergedFlow<T>(action: Function2<*, *, *>, upstream: Flow<T>) : flows.SafeMergedFlow<T>(action, upstream)

/** upstream.catch(action) */
class SafeCombinedFlow<T>(upstream: Flow<T>, action: Function3<*, *, *, *>) : flows.SafeCombinedFlow<T>(upstream, action)

/** upstream.onCompletion(action) */
class SafeStateFlow<T>(upstream: Flow<T>, action: Function3<*, *, *, *>) : flows.SafeStateFlow<T>(upstream, action)
