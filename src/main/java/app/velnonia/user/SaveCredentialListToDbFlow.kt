/*
 * Wraps saving the lock's user list, with its Matter flag, in a flow that emits once when done.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun VelnoNiaUserViewModel.SaveCredentialListToDbFlow(): Flow<Unit> = flow {
	userCountRepository.saveUserInfo(
		lockMac!!,
		userAbility!!.isMatter,
		userList
	)
	emit(Unit)
}
