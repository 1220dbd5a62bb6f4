/*
 * Declares the same private updateCredential as UpdateCredentialFlow.kt, and the two do not clash
 * because private top-level functions are visible only in their own file.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun WiFiVelnoNiaUserViewModel.updateCredential(
        userCredentialItem: UserCredentialUpdateRequest.UserCredential
    ): Flow<Any?> =
        flow {
            // Each collection sends another update request.
            emit(iotService.updateUserCredential(deviceId!!, userCredentialItem))
        }
