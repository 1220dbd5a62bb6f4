/*
 * Flow error handler that logs the caught throwable's text and then shows the view model's admin
 * code setup failure, whatever kind of exception arrived.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector

class EditUserErrorHandler5(
    val viewModel: WiFiVelnoNiaUserViewModel,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        tj.a_2.a.c("editUser exception $throwable")
        viewModel.showAdminCodeSetupFailure()
    }
}
