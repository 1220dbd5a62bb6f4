/*
 * Resolves the lock for a device id and stores it on the view model, then starts two collections
 * in the view model scope, but only when a forced update is requested. The first replaces any
 * earlier connection-state job with one that collects the disconnect flow on the default
 * dispatcher. The second fetches the device status on the IO dispatcher and passes any version
 * report to showPlugStatus, with start, completion and error handlers wrapped around that fetch.
 */
package app.settings.bcmd

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock as Lock
import app.accessory.LockProvider
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ble.endpoint.StatusReport
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
internal class BCmdInitCoroutine(
    private val self: BCmdSettingsViewModel,
    private val deviceId: String,
    private val forceUpdate: Boolean
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val provider: LockProvider = self.lockProvider
    // Looks up by thing name first and falls back to MAC address; if both lookups return null, the
    // !! throws a NullPointerException.
    val lock: Lock = provider.getLockByThingName(deviceId) ?: provider.getLockByMacAddress(deviceId)!!
    self.statusJob = lock
    // lastValue takes the lock's current state value before any refresh is started below.
    self.lastValue = self.statusJob!!.requireState().stateValue
    self.statusJob!!.requireState()
    if (forceUpdate) {
        // Cancelling the previous job first keeps a single connection-state collector alive, so
        // repeated forced updates do not stack collectors.
        self.cancelJob?.cancel(null)
        Timber.d("collectBleConnectionState()")
        self.cancelJob = (self.disconnectFlowRef as Flow<Any?>)
            .onEach(BleStateCollector(self, noCompletion) as suspend (Any?) -> Unit)
            .catch(BleStateErrorLogger(null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .flowOn(Dispatchers.Default)
            .launchIn(self.viewModelScope)
        // The as? cast yields null for any status that is not a VersionStatus, so showPlugStatus
        // then receives null.
        flow { emit(self.statusJob!!.getDeviceStatus()) }
            .map { self.showPlugStatus(it as? StatusReport.VersionStatus) }
            .onStart(B0PlugSettingUpdater(self, noCompletion) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(B0PlugSettingFallback(self, noCompletion) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch(B0PlugSettingErrorHandler(self, noCompletion) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO)
            .launchIn(self.viewModelScope)
    }
}
}
