/*
 * Logs an addCredential error's toString to Logger2, then calls showAdminCodeSetupFailure, the
 * same body as handleAddCredentialFailure.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import logging.Logger2

private suspend fun WiFiVelnoNiaUserViewModel.handleAddCredentialFailureTwo(error: Throwable) {
    Logger2.instance.log("addCredential exception $error")
    showAdminCodeSetupFailure()
}
