/*
 * Emits a single false to the collector that invokes it, then completes.
 */
package app.wifi.user

import kotlinx.coroutines.flow.FlowCollector

class EditCredentialFallbackLambda : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
