/*
 * Builds a cold flow that emits the local DAO's users for deviceId once per collection, and a null
 * deviceId throws only when collected.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun WiFiVelnoNiaUserViewModel.fetchUserAbility(): Flow<Any?> = flow {
        emit(bleCommandSender.localUserDao.getUsersByThing(deviceId!!))
    }
