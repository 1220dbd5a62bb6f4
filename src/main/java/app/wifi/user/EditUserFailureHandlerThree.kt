/*
 * Has the same body as handleEditUserFailure, writing one editUser log line from the error's
 * toString and then calling showAdminCodeSetupFailure.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import logging.Logger2

/**
 * editUser() 失敗時：記錄例外後交由失敗處理。
 */
private suspend fun WiFiVelnoNiaUserViewModel.handleEditUserFailureThree(error: Throwable) {
    Logger2.instance.log("editUser exception $error")
    showAdminCodeSetupFailure()
}
