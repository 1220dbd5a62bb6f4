package account.flow

import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignedInNameCollector(
    private val collector: FlowCollector<Flow<String>>,
    private val viewModel: LoginViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The upstream value is ignored, and the name is fetched again for every emission.
        val name = viewModel.authRepository.getName()
        // Each upstream value is replaced by the wrapped name flow
        collector.emit(ei.x_2(name))
    }
}
