/*
 * Emits the lock's user ability once. A held userListener value is used if present; otherwise a
 * command with the connection token and an empty payload is sent, and the first matching reply is
 * awaited.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take

internal fun VelnoNiaUserViewModel.UserListAbilityFlow(): Flow<Any?> = flow {
	val lock = lock!!

	with(lock.lockUserUseCase) {
		// Fails before anything is sent when the connection is down.
		if (!statefulConnection.isConnected()) throw NotConnectedException()

		// Check if userAbility already exists
		val result: Any? = userListener ?: run {
			val command = bleCmdRepository.send(
				133,
				statefulConnection.getTokenBytes(),
				byteArrayOf()
			)

			// userListener is checked again after the send, and the reply is awaited only if it is
			// still null.
			userListener ?: command.build(statefulConnection, "$tag.getUserAbility")
				.userAbilityFilterFlow()
				.take(1)
				.userAbilityFlow()
				.flowOn(Dispatchers.IO)
				.errorLogger("getUserAbility")
				.first()
		}

		emit(result)
	}
}
