/*
 * Logs an editUser exception and then shows the admin code setup failure.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel

internal suspend fun WiFiVelnoNiaUserViewModel.editUserErrorHandler4(t: Throwable) {
    tj.a_2.a.c("editUser exception $t")
    showAdminCodeSetupFailure()
}
