/*
 * Sets changeResult to lock's checkAdminCode() result. With no lock loaded, the !! throws
 * NullPointerException and changeResult stays unchanged.
 */
package app.settings.admincode

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel

private suspend fun ChangeAdminCodeViewModel.changeAdminCodeResult(result: UserCredentialUpdateResponse) {
    changeResult.value = lock!!.checkAdminCode()
}
