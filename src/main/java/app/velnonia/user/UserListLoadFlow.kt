/*
 * Emits, once, the locally stored user entries for the current lock's address, as read from the
 * DAO.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun VelnoNiaUserViewModel.UserListLoadFlow(): Flow<Any?> = flow {
	val dao = userCountRepository.localUserDao
	emit(dao.fetchEntries(thingName = lockMac!!))
}
