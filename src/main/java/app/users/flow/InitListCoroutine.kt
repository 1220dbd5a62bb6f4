/*
 * Initializes the users view for one lock: it finds the lock by the owner account id, copies that
 * lock's init-list flag into the UI state, starts collecting connection events on the default
 * dispatcher in the view model's scope, then loads users. Failures in the lookup are thrown to the
 * launching coroutine, before any state changes.
 */
package app.users.flow

import androidx.lifecycle.viewModelScope
import app.error.LockNotFoundException
import app.connection.isBleModelType
import app.connection.isTypeOne
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class InitListCoroutine(
    private val deviceId: String,
    private val index: Int,
    private val ownerViewModel: UsersViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block DeviceUsersComposable starts, built with the decompiled form's continuation argument. */
    constructor(deviceId: String, index: Int, ownerViewModel: UsersViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(deviceId, index, ownerViewModel)

    /**
     * The scope argument is ignored; all work runs through the view model.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        with(ownerViewModel) {
            logI("initList deviceId: ${deviceId} ${index}")
            // A null ownerAccountId aborts here, before any lookup, leaving the UI state
            // untouched.
            lockRepository = lockProvider.getLockByName(ownerAccountId ?: (
                    throw Exception("thingNameNull")
                    ))
            // The lookup may find nothing; throwing here stops initialization before the state
            // update and its later non-null assertion.
            if (lockRepository == null) {
                throw LockNotFoundException()
            }
            // isInitLoading mirrors the lock state's initList flag at this moment; later changes
            // are not tracked here.
            _uiState.update {
                it.copy(isInitLoading = lockRepository!!.requireState().initList)
            }
            if (connectionType.isBleModelType()) {
                // cancelJob holds one collection job at a time; cancelling the previous one first
                // keeps repeated calls from stacking collectors.
                cancelJob?.cancel()
                logI("collectBleConnectionState()")
                cancelJob = bleConnectionEvents.onEach(BleConnectionStateCollector(ownerViewModel))
                    .catch(BleStateErrorHandler())
                    .flowOn(Dispatchers.Default)
                    .launchIn(viewModelScope)
            }
            // If both type checks pass, this MQTT collection cancels and replaces the BLE one
            // started above.
            if (connectionType.isTypeOne()) {
                cancelJob?.cancel()
                logI("collectMqttConnectionState()")
                cancelJob = mqttConnectionEvents.onEach(MqttStateCollector(ownerViewModel))
                    .catch(MqttStateErrorHandler())
                    .flowOn(Dispatchers.Default)
                    .launchIn(viewModelScope)
            }
            // Users load only after the lock is found and the collectors are launched.
            loadUsers()
        }
    }
}
