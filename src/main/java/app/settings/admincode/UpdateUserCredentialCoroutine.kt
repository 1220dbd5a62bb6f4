/*
 * Wraps one IoT updateUserCredential call for currentCode in a cold flow that emits the response
 * once. Nothing is sent until the flow is collected, and a null currentCode then throws
 * NullPointerException.
 */
package app.settings.admincode

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun ChangeAdminCodeViewModel.updateUserCredentialFlow(
    credential: UserCredentialUpdateRequest.UserCredential
): Flow<Any?> = flow {
    emit(iotService.updateUserCredential(currentCode!!, credential))
}
