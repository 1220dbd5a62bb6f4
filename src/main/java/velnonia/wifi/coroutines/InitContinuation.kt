/*
 * Loads the lock named thingName into the view model and copies its name, device id and Wi-Fi
 * name, and for bind models it records the paired accessory in uiState. It then replaces the job
 * in currentJob with a collection over connectionStateFlow and starts a separate registry pipeline
 * built from the DeviceRegistry actions. Both run in viewModelScope, and only the first is held in
 * currentJob.
 */
package velnonia.wifi.coroutines

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.connection.isBindBle3Model
import app.error.LockNotFoundException
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

// Suspend function for initialization
class InitContinuation(
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val thingName: String,
    private val modelCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getLockByName may give null; the elvis operator on the next step then throws
        // LockNotFoundException before lockName, deviceId or wifiName are set.
        viewModel.lock = viewModel.lockProvider.getLockByName(thingName)

        // Get device information
        viewModel.lockName = (viewModel.lock ?: throw LockNotFoundException()).requireState().lockName
        // Each field reads viewModel.lock again and calls requireState() again; the non-null check
        // just above is what makes these !! reads hold.
        viewModel.deviceId = viewModel.lock!!.requireState().deviceId
        viewModel.wifiName = viewModel.lock!!.requireState().wifiName

        // Handle bind model
        if (isBindBle3Model(modelCode)) {
            // first throws NoSuchElementException if no accessory bound to thingName has a plug
            // firmware model, which stops init after the lock fields are already set.
            val bindAccessory = viewModel.accessoryRepository.accessoryDao.findByBindThingName(thingName)
                .first { FirmwareModels.supportPlugFirmwareModels().contains(it.model) }

            // copy changes only the two bind fields and keeps the rest of uiState as it is.
            viewModel.uiState.update {
                it.copy(
                    bindThingName = bindAccessory.thingName,
                    bindLockModel = bindAccessory.model
                )
            }
        }

        // Cancel existing job
        viewModel.currentJob?.cancel()

        tj.a_2.a.a("collectMqttConnectionState()")

        // Setup connection state collection
        viewModel.currentJob = ei.n_2(
            ei.r0_2(MqttConnectionStateCollector(viewModel, null), viewModel.connectionStateFlow),
            MqttConnectionStateErrorHandler(null)
        ).flowOn(bi.t0_2.a).launchIn(viewModel.viewModelScope)

        // Setup device registry flow
        ei.n_2(
            ei.l_2(
                ei.m_2(
                    DeviceRegistryEnabledAction(viewModel, null),
                    DeviceRegistryFlow(ei.v0_2(DeviceRegistryFlowBlock(viewModel, null)), viewModel)
                ),
                DeviceRegistryResetAction(viewModel, null)
            ),
            DeviceRegistryErrorHandler(viewModel, null)
        ).flowOn(bi.t0_2.b).launchIn(viewModel.viewModelScope)
    }
}
