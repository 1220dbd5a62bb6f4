/*
 * Emits a single false, which both Boolean collectors here treat as the error case.
 */
package app.velnonia.user

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.editCredential5(): Unit { emit(false) }
