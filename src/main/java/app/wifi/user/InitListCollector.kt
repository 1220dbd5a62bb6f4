/*
 * Prepares the WiFi user screen for one lock. It looks the lock up by name, copies its serial and
 * loading flag into the view model, then launches two collectors in viewModelScope. The first
 * follows the MQTT connection state on Dispatchers.Default. The second loads user abilities on
 * Dispatchers.IO through one of two pipelines chosen by shouldRememberIndex.
 */
package app.wifi.user

import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.error.LockNotFoundException
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import tj.a_2

internal class InitListCollector(
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val lockSourceId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // If the lookup yields null, the next statement throws LockNotFoundException, so the later
        // !! uses run only once the lock is known to exist.
        viewModel.wifiAccessRepository =
            viewModel.lockProvider.getLockByName(lockSourceId) as AllLock?

        (viewModel.wifiAccessRepository ?: throw LockNotFoundException()).requireState()

        viewModel.deviceSerial =
            viewModel.wifiAccessRepository!!.requireState().deviceSerial

        viewModel._uiState.update {
            it.copy(
                isLoading = viewModel.wifiAccessRepository!!.requireState().isLoading,
            )
        }

        // Cancels any earlier MQTT collection so that repeated calls do not leave two collectors
        // updating the same state.
        viewModel.userCredentialJob?.cancel()

        a_2.a.a("collectMqttConnectionState()")
        // transformLatest cancels the handler for an older connection state when a newer one
        // arrives. Errors go to MqttConnectionErrorHandler, which ends this collection.
        viewModel.userCredentialJob = viewModel.mqttConnectionState
            .transformLatest { MqttConnectionStateCollector(viewModel)(this, it) }
            .catch { MqttConnectionErrorHandler()(this, it) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModel.viewModelScope)

        // retry(3) comes after the catch, so the ability request restarts only when
        // GetUserAbility2ErrorHandler rethrows. Otherwise one fetch is made, loading is cleared on
        // start, and a single completion handler runs.
        val userAbilityFlow = if (viewModel.shouldRememberIndex) {
            UserAbilityFlow(
                flow { GetUserAbilityFlow(viewModel)(this) }
                    .catch { GetUserAbility2ErrorHandler()(this, it) }
                    .retry(3),
                viewModel,
            )
                .catch { GetUserAbility4Coroutine(viewModel)(this, it) }
                .onCompletion { GetUserAbility5Coroutine(viewModel)(this, it) }
                .onCompletion { RefreshLocalAccessState(viewModel)(this, it) }
        } else {
            FetchedUserAbilityFlow(
                flow { FetchUserAbilityFlow(viewModel)(this) }
                    .catch { GetUserAbility7ErrorLogger()(this, it) },
                viewModel
            )
                .catch { LocalCredentialsErrorHandler()(this, it) }
                .onStart { ClearUserAbilityLoading(viewModel)(this) }
                .onCompletion { FetchUserAbilityCompletionHandler(viewModel)(this, it) }
        }
        // This job is not stored, so the userCredentialJob cancellation above does not stop it.
        userAbilityFlow.flowOn(Dispatchers.IO).launchIn(viewModel.viewModelScope)
    }
}
