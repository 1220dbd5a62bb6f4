/*
 * Handles an edit-user exception without retrying: it passes the exception text to a_2.a.c and
 * shows the admin code setup failure.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

internal class EditUserRetryHandler(
    private val viewModel: WiFiVelnoNiaUserViewModel,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<Unit>>, throwable: Throwable) {
        a_2.a.c("editUser exception $throwable")
        viewModel.showAdminCodeSetupFailure()
    }
}
