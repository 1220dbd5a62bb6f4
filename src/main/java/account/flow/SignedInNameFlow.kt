/*
 * Turns a string flow into a flow of flows: SignedInNameCollector ignores each incoming string and
 * emits a flow built from the repository's current name.
 */
package account.flow

import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignedInNameFlow(
    private val source: Flow<String>,
    private val viewModel: LoginViewModel
) : Flow<Flow<String>> {
    override suspend fun collect(collector: FlowCollector<Flow<String>>) {
        source.collect(SignedInNameCollector(collector, viewModel))
    }
}
