/*
 * Resolves the lock by thing name and copies its uuid and gateway name onto the view model. For
 * gateway-bound locks of a matching firmware model, it also stores the first plug accessory in the
 * UI state. When collection is requested, it restarts the connection-state collector and launches
 * the settings-loading pipeline, both in viewModelScope.
 */
package app.velnonia.ble

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import app.error.LockNotFoundException as MissingLockException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.connection.isBindBle3Model

/** The settings route's launch block for [initConnectionFlow]. */
internal class InitConnectionFlow(
    private val viewModel: VelnoNiaSettingsViewModel,
    private val thingName: String,
    private val firmwareModel: String,
    private val collectConnectionState: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is unused; the launches below run in viewModelScope.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        initConnectionFlow(viewModel, thingName, firmwareModel, collectConnectionState)
}

internal suspend fun initConnectionFlow(
    viewModel: VelnoNiaSettingsViewModel,
    thingName: String,
    firmwareModel: String,
    collectConnectionState: Boolean
) {
    // The lookup result is assigned before the null check, so viewModel.lock stays null when
    // MissingLockException is thrown.
    viewModel.lock = viewModel.lockProvider.getLockByName(thingName)
    val lock = viewModel.lock ?: throw MissingLockException()

    viewModel.uuid = lock.requireState().uuid
    viewModel.lock!!.requireState()
    viewModel.gatewayThingName = viewModel.lock!!.requireState().gatewayThingName

    // Accessory lookup happens only when the gateway name is non-blank and isBindBle3Model accepts
    // the firmware model.
    if (!viewModel.lock!!.requireState().gatewayThingName.isNullOrBlank()) {
        if (isBindBle3Model(firmwareModel)) {
            val accessories =
                viewModel.accessoryRepository.findByBindThingName(thingName)
            val validAccessory =
                accessories.first { FirmwareModels.supportPlugFirmwareModels().contains(it.model) }
            tj.a_2.a.a("accessoryThingName $validAccessory")
            viewModel._uiState.update {
                it.copy(
                    accessoryThingName = validAccessory.thingName,
                    accessoryModel = validAccessory.model
                )
            }
        }
    }

    if (collectConnectionState) {
        // Cancelling the previous collector first keeps repeated calls from stacking
        // connection-state collectors.
        viewModel.collectJob?.cancel()
        tj.a_2.a.a("collectBleConnectionState()")

        viewModel.collectJob = viewModel.connectionStateEvents
                .onEach { bleStateCollector(viewModel, it) }
                .catch { bleStateCatch(it) }
                .flowOn(bi.t0_2.a)
                .launchIn(viewModel.viewModelScope)

        // The settings flow passes through the map flow and then the result flow. onCompletion
        // sits before catch, so it also receives the failure cause before initSettingsCatch
        // handles it; the cause is null on normal completion.
        val settingsFlow = flow { initSettingsSource(viewModel) }
        InitSettingsResultFlow(InitSettingsMapFlow(settingsFlow, viewModel), viewModel)
                .onStart { initSettingsStart(viewModel) }
                .onCompletion { initSettingsCompletion(viewModel, it) }
                .catch { initSettingsCatch(viewModel, it) }
                .flowOn(bi.t0_2.b)
                .launchIn(viewModel.viewModelScope)
    }
}
