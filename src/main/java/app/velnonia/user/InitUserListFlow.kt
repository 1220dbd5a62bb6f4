package app.velnonia.user

import androidx.lifecycle.viewModelScope
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import app.error.LockNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** The route's launch block for [InitUserListFlow]. */
class InitUserListFlow(private val model: VelnoNiaUserViewModel, private val macAddress: String) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = model.InitUserListFlow(macAddress)
}

/**
 * A missing lock or lock state throws here, before the UI or any job is touched.
 */
internal suspend fun VelnoNiaUserViewModel.InitUserListFlow(macAddress: String) {
	with(lockProvider) {
		lock = getLockByName(macAddress)
		// Ensure lock exists before proceeding
		(lock ?: throw LockNotFoundException()).requireState()
	}

	// Set device name in UI
	uiStateFlow.update { oldState ->
		oldState.copy(deviceName = lock!!.requireState().deviceName)
	}

	// Cancelling the previous collector keeps repeated calls from stacking connection-state
	// listeners.
	collectJob?.cancel()
	Timber.d("collectBleConnectionState()")
	collectJob = connectionStateEvents
		.onEach { collectBleConnectionState(it) }
		.catch { e -> Timber.e(e) }
		.flowOn(Dispatchers.Default)
		.launchIn(viewModelScope)
	// The events tell only of changes: the lock the home connected before this list opened starts as connected.
	collectBleConnectionState(if (lock!!.isConnected()) app.ble.endpoint.ConnectionState.CONNECTED else app.ble.endpoint.ConnectionState.DISCONNECTED)

	// Cleared first so a reload does not append to entries left from an earlier load.
	credentialList.clear()
	(if (useUserAbilityFlow) {
		// collect user ability flow
		UserListAbilityFlow()
			.catch { e -> Timber.e(e) }
			.map { result -> collectUserAbility(result) }
			// A failed load shows what was read so far (UserListErrorState); at the end the list,
			// the connection and the lock's credential and schedule types are shown (GetUserListLambda).
			.catch(UserListErrorState(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
			.onStart { uiStateFlow.update { it.copy(loadingVisible = true) } }
			.onCompletion(GetUserListLambda(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
	} else {
		// In both branches errors are logged and swallowed, so the flow completes normally and
		// onCompletion hides the loading indicator.
		UserListLoadFlow()
			.catch { e -> Timber.e(e) }
			.map { users -> collectLocalUsers(users) }
			.catch { e -> Timber.e(e) }
			.onStart { uiStateFlow.update { it.copy(loadingVisible = true) } }
			.onCompletion { uiStateFlow.update { it.copy(loadingVisible = false) } }
	})
		.flowOn(Dispatchers.IO)
		.launchIn(viewModelScope)
}
