/*
 * Logs the error's toString under an editUser prefix, and the editUser handlers Two and Three
 * repeat this exact body.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import logging.Logger2

/**
 * editUser() 失敗時：記錄例外後交由失敗處理。
 */
private suspend fun WiFiVelnoNiaUserViewModel.handleEditUserFailure(error: Throwable) {
    Logger2.instance.log("editUser exception $error")
    showAdminCodeSetupFailure()
}
