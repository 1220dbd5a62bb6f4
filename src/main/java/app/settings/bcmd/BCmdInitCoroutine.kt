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
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
internal class BCmdInitCoroutine(
    private val self: BCmdSettingsViewModel,
    private val deviceId: String,
    private val forceUpdate: Boolean
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    val provider: LockProvider = self.lockProvider
    val lock: Lock = provider.getLockByMacAddress(deviceId)
    self.statusJob = lock
    self.lastValue = self.statusJob!!.requireState().stateValue
    self.statusJob!!.requireState()
    if (forceUpdate) {
        self.cancelJob?.cancel(null)
        Timber.d("collectBleConnectionState()")
        val commandFlow = self.commandFlow
        val transformFlow = commandFlow.transformLatest(TransformStartedLaunchingClosure2(self))
        val safeFlow2 = transformFlow.catch(BleStateErrorLogger())
        val flowOn2 = safeFlow2.flowOn(Dispatchers.Default)
        self.cancelJob = flowOn2.launchIn(self.viewModelScope)
        val sourceFlow = flow(InitFlowBlock(self))
        val mappingFlow = InitMappingFlow(sourceFlow, self)
        val startedFlow = mappingFlow.onStart(InitStartAction(self))
        val combinedFlow = startedFlow.onCompletion(B0PlugSettingFallback(self))
        val safeFlow3 = combinedFlow.catch(B0PlugSettingErrorHandler(self))
        val flowOn3 = safeFlow3.flowOn(Dispatchers.IO)
        flowOn3.launchIn(self.viewModelScope)
    }
}
}
