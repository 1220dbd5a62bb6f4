/*
 * For a failed user edit, passes the error text to tj.a_2.a.c and calls showAdminCodeSetupFailure;
 * the collector receives nothing.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<T>.editUserErrorHandler3(viewModel: WiFiVelnoNiaUserViewModel, error: Throwable) {
    tj.a_2.a.c("editUser exception $error")
    viewModel.showAdminCodeSetupFailure()
}
