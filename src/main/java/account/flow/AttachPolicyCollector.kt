/*
 * Wraps a downstream collector so that each upstream Unit first announces login success on the
 * view model, then passes the value on.
 */
package account.flow

import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class AttachPolicyCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: LoginViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The success event is emitted first, so the downstream emit waits until this call
        // returns.
        viewModel.loginEventChannel.emit(LoginViewModel.LoginResult.LoginSuccess.INSTANCE)
        collector.emit(value)
    }
}
