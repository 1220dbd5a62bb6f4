/*
 * Sends one credential update for deviceId through iotService inside a cold flow, so the request
 * is sent again on every collection.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 透過 IoT 服務更新使用者 credential 的資料流，於 saveUserToDevice 中使用。
 *
 * @return 發送更新結果的 Flow
 */
private fun WiFiVelnoNiaUserViewModel.updateCredential(
        userCredentialItem: UserCredentialUpdateRequest.UserCredential
    ): Flow<Any?> =
        flow {
            // deviceId!! is checked only at collection, so a null id reaches the collector as a
            // NullPointerException.
            emit(iotService.updateUserCredential(deviceId!!, userCredentialItem))
        }
