package app.wifi.user

import app.accessory.Device
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * InitListCollector's steps under the names it calls them by: the view model's decompiled coroutine
 * classes of this package (getUserAbility's and collectMqttConnectionState's bodies), each called as
 * the suspend function it is, and the registry read that the list's credential types come from.
 */

/** The lock's uuid, by which LockProvider.getLockBySerial finds it. */
val Device.deviceSerial: String? get() = uuid

/** The lock is still syncing with the backend. */
val Device.isLoading: Boolean get() = syncing == true

/** A decompiled flow step that takes the collector and the value (or the error) it is called on. */
class CollectorStep<T>(private val body: Any) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<*>, value: T) {
        (body as suspend (Any?, Any?) -> Any?)(collector, value)
    }
}

/** A decompiled flow step that takes only the collector. */
class StartStep(private val body: Any) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<*>) {
        (body as suspend (Any?) -> Any?)(collector)
    }
}

/** The MQTT connection's state goes to the list's state; the collector is not used. */
class MqttStateStep(private val viewModel: WiFiVelnoNiaUserViewModel) {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<Unit>, state: app.connection.ScreenTags) {
        (MqttConnectionStateCollector(viewModel, null) as suspend (Any?) -> Any?)(state)
    }
}

fun MqttConnectionStateCollector(viewModel: WiFiVelnoNiaUserViewModel) = MqttStateStep(viewModel)
fun MqttConnectionErrorHandler() = CollectorStep<Throwable>(MqttConnectionErrorHandler(null))
fun GetUserAbility2ErrorHandler() = CollectorStep<Throwable>(GetUserAbility2ErrorHandler(null))
fun GetUserAbility4Coroutine(viewModel: WiFiVelnoNiaUserViewModel) = CollectorStep<Throwable>(GetUserAbility4Coroutine(viewModel, null))
fun GetUserAbility5Coroutine(viewModel: WiFiVelnoNiaUserViewModel) = CollectorStep<Throwable?>(GetUserAbility5Coroutine(viewModel, null))
fun RefreshLocalAccessState(viewModel: WiFiVelnoNiaUserViewModel) = CollectorStep<Throwable?>(RefreshLocalAccessState(viewModel, null))
fun GetUserAbility7ErrorLogger() = CollectorStep<Throwable>(GetUserAbility7ErrorLogger(null))
fun LocalCredentialsErrorHandler() = CollectorStep<Throwable>(LocalCredentialsErrorHandler(null))
fun ClearUserAbilityLoading(viewModel: WiFiVelnoNiaUserViewModel) = StartStep(ClearUserAbilityLoading(viewModel, null))

/** The lock's registry entry, whose user counts give the credential types (getUserAbility). */
class GetUserAbilityFlow(private val viewModel: WiFiVelnoNiaUserViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RegistryGetResponse>) =
        collector.emit(viewModel.iotService.getDeviceRegistry(viewModel.deviceId!!))
}

/** The registry's user counts become the view model's capability and credential types. */
fun UserAbilityFlow(source: Flow<RegistryGetResponse>, viewModel: WiFiVelnoNiaUserViewModel): Flow<Unit> =
    UserAbilityUpdateFlow(source, viewModel)

/** Offline: the users the app stored for the lock (fetchUserAbility). */
class FetchUserAbilityFlow(private val viewModel: WiFiVelnoNiaUserViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(viewModel.bleCommandSender.localUserDao.getUsersByThing(viewModel.deviceId!!))
}

/** Offline: the stored users are read; the list then shows the credentials the view model holds. */
fun FetchedUserAbilityFlow(source: Flow<Any?>, @Suppress("UNUSED_PARAMETER") viewModel: WiFiVelnoNiaUserViewModel): Flow<Unit> =
    kotlinx.coroutines.flow.flow { source.collect { emit(Unit) } }

fun FetchUserAbilityCompletionHandler(viewModel: WiFiVelnoNiaUserViewModel) = RefreshLocalAccessState(viewModel)

/** The loading flag, as InitListCollector sets it. */
fun app.usercode.AccessUiState.copy(isLoading: Boolean): app.usercode.AccessUiState = copy(isLoading = isLoading, deviceType = deviceType)
