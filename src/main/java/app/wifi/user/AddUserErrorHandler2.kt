/*
 * For a failed user add, passes the error text to tj.a_2.a.c and calls showAdminCodeSetupFailure
 * without emitting anything.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Unit>.addUserErrorHandler2(viewModel: WiFiVelnoNiaUserViewModel, error: Throwable) {
    tj.a_2.a.c("addUser exception $error")
    viewModel.showAdminCodeSetupFailure()
}
