/*
 * Reacts to a failed credential add: passes the error text to tj.a_2.a.c, calls
 * showAdminCodeSetupFailure, and emits nothing downstream.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<T>.addCredentialErrorHandler(viewModel: WiFiVelnoNiaUserViewModel, error: Throwable) {
    tj.a_2.a.c("addCredential exception $error")
    viewModel.showAdminCodeSetupFailure()
}
