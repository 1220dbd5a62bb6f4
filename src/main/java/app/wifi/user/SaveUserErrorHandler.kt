/*
 * Logs a failed user edit, then asks the view model to show the admin-code setup failure.
 */
package app.wifi.user

import logging.Logger2
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel

class SaveUserErrorHandler(private val model: WiFiVelnoNiaUserViewModel) {
    suspend fun handle(e: Throwable) {
        Logger2.log("editUser exception $e")
        model.showAdminCodeSetupFailure()
    }
}
