/*
 * Builds a cold flow that emits iotService's device registry for deviceId, fetched again on each
 * collection, and a null deviceId throws at that point.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun WiFiVelnoNiaUserViewModel.getUserAbility(): Flow<Any?> = flow {
        emit(iotService.getDeviceRegistry(deviceId!!))
    }
