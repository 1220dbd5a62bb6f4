package app.home.ui

import app.accessory.copy
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.AccessToken
import app.ble.flow.LockTokenUseCase
import com.vellemex.ikeyconnect.ui.home.BooleanFlowMapper
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import ei.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import timber.log.Timber

// The steps that BleConnectionStateLambda runs once the selected BLE lock is connected, under the
// names it calls them by. Each hands on to the home's step that does the work (the registry update,
// setTime, the connection token, the role and permission, the status), with that step's logger
// as its catch, so that one failed step ends its own chain and nothing else.

/** Beside the model's chain: the lock's registry entry gets its BLE identity and time zone. */
fun ConnectedTaskLambda(viewModel: HomeViewModel): suspend FlowCollector<Unit>.() -> Unit = {
    emitAll(n_2(flow {
        viewModel.updateDeviceRegistry()
        emit(Unit)
    }, UpdateDeviceRegistryExceptionLogger(null)))
}

/** A lock's chain starts with setting its clock. */
@Suppress("UNCHECKED_CAST")
fun NonPlugConnectedLambda(viewModel: HomeViewModel): suspend FlowCollector<Boolean>.() -> Unit = {
    AfterConnectedTask(viewModel)(this as FlowCollector<Any?>)
}

/** The clock set, the connection's token. */
class NonPlugConnectedMapFlow(upstream: Flow<Boolean>, viewModel: HomeViewModel) :
    Flow<AccessToken.PermanentToken> by AfterConnectedTaskFlow(n_2(upstream, SetTimeExceptionLogger(null)), viewModel)

/** The token's role goes to the list and the store; then whether the lock has its admin code. */
class NonPlugConnectedSecondMapFlow(upstream: Flow<AccessToken.PermanentToken>, viewModel: HomeViewModel) :
    Flow<Boolean> by BooleanFlowMapper(n_2(upstream, ConnectionTokenExceptionLogger(null)), viewModel)

/** With its admin code, the lock's status by its family; without, the settings prompt. */
class NonPlugConnectedLastMapFlow(upstream: Flow<Boolean>, viewModel: HomeViewModel) :
    Flow<Any> by n_2(AfterConnectedStatusFlow(n_2(upstream, AfterConnectedErrorLogger(null)), viewModel), AfterConnectedErrorHandler(null))

/** A plug's chain starts with the connection's token. */
fun PlugConnectedLambda(viewModel: HomeViewModel): suspend FlowCollector<AccessToken.PermanentToken>.() -> Unit = {
    emitAll(afterConnectedFetch(viewModel))
}

/** The token's permission goes to the list and the connection. */
class PlugConnectedMapFlow(upstream: Flow<AccessToken.PermanentToken>, viewModel: HomeViewModel) :
    Flow<Unit> by AfterConnectedLockFlow(n_2(upstream, ConnectionTokenErrorHandler(null)), viewModel)

/** Then the plug's status. */
class PlugConnectedLastMapFlow(upstream: Flow<Unit>, viewModel: HomeViewModel) :
    Flow<Unit> by n_2(AfterConnectedFlow(n_2(upstream, PermissionErrorHandler(null)), viewModel), AllLockExceptionLogger(null))

private fun <T> connectedStepEnd(step: String): suspend FlowCollector<T>.(Throwable?) -> Unit = { cause ->
    Timber.d("$step end ${cause ?: ""}")
}

fun <T> ConnectedTaskCompletionLambda() = connectedStepEnd<T>("afterConnectedTask")
fun <T> NonPlugConnectedCompletionLambda() = connectedStepEnd<T>("setTime")
fun <T> NonPlugConnectedMapCompletionLambda() = connectedStepEnd<T>("getConnectionToken")
fun <T> NonPlugConnectedSecondMapCompletionLambda() = connectedStepEnd<T>("setPermission")
fun <T> NonPlugConnectedLastMapCompletionLambda() = connectedStepEnd<T>("getDeviceStatus")
fun <T> PlugConnectedCompletionLambda() = connectedStepEnd<T>("getConnectionToken")
fun <T> PlugConnectedMapCompletionLambda() = connectedStepEnd<T>("setPermission")
fun <T> PlugConnectedLastMapCompletionLambda() = connectedStepEnd<T>("getDeviceStatus")

/** The connected lock's token takes the permission that the home now shows for [thingName]'s lock. */
fun LockTokenUseCase.updateToken(thingName: String, permission: String) {
    val connection: BleConnectionManager = statefulConnection
    Timber.d("updateToken $thingName: $permission")
    connection.permanentToken = connection.permanentToken.copy(permission = permission)
}
