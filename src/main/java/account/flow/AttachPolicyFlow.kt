/*
 * Flow adapter that collects the source through AttachPolicyCollector, so each source value emits
 * LoginSuccess before it reaches the caller's collector.
 */
package account.flow

import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttachPolicyFlow(
    private val source: Flow<Unit>,
    private val viewModel: LoginViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(AttachPolicyCollector(collector, viewModel))
    }
}
