/*
 * Logs an editCredential exception and shows the admin code setup failure.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel

internal suspend fun WiFiVelnoNiaUserViewModel.editCredentialErrorHandler2(t: Throwable) {
    tj.a_2.a.c("editCredential exception $t")
    showAdminCodeSetupFailure()
}
