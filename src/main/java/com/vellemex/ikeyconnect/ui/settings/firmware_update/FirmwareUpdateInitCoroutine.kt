/*
 * Builds an OTA version query from the route arguments, fetches the OTA record through iotService,
 * and then resolves the lock connection and starts watching whichever link the update will use.
 * The function stores otaResponse, otaInfo, lockConnection, modelType, otaFilePath and
 * currentFirmVersion on the view model, where later steps such as otaUpdate read them.
 * FirmwareUpdateInitCoroutine passes its captured arguments to initFirmwareUpdate, so the setup
 * can run as a suspend block that takes a scope.
 */
package com.vellemex.ikeyconnect.ui.settings.firmware_update

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.OtaGetRequest
import com.vellemex.ikeyconnect.data.remote.api.OtaGetResponse
import com.vellemex.ikeyconnect.data.remote.api.OtaGetVersion
import com.vellemex.ikeyconnect.v3.R
import app.error.LockNotFoundException
import app.connection.ThingMappingKt
import app.dcmd.flow.firmwareVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import tj.a_2

suspend fun FirmwareUpdateViewModel.initFirmwareUpdate(
    updateFirmwareVersion: String?,
    updateFirmwareHwVersion: String?,
    modelName: String,
    thingName: String
) {
    // The version arguments are compared with the text "null", not with Kotlin null, so a field
    // that arrives as that text is left out of the query; if both arrive as "null", the first
    // branch wins and hardware is sent as "null".
    val ota = if (updateFirmwareVersion == "null") {
        OtaGetVersion(hardware = updateFirmwareHwVersion)
    } else if (updateFirmwareHwVersion == "null") {
        OtaGetVersion(firmware = updateFirmwareVersion)
    } else {
        OtaGetVersion(firmware = updateFirmwareVersion, hardware = updateFirmwareHwVersion)
    }
    val otaGetRequest = OtaGetRequest.create(
        model = modelName,
        version = ota
    )
    // A failed lookup only sets the failure dialog text, and execution continues, so otaResponse
    // keeps its earlier value and the lock setup below still runs.
    try {
        otaResponse = iotService.getOta(otaGetRequest = otaGetRequest)
    } catch (e: Exception) {
        a_2.a.d(e)
        _uiState.update { state ->
            state.copy(
                upgradeFailedDialogContent = application.getString(R.string.connect_to_wifi_state_failed)
            )
        }
    }

    // otaInfo stays null when there is no response; the ignore button shows unless the response
    // reports isLast as true, and the update button shows only when otaInfo exists.
    otaInfo = otaResponse?.let { with(OtaGetResponse) { it.getOtaInfo() } }
    _uiState.update { state ->
        state.copy(
            isIgnoreShow = otaResponse?.isLast != true,
            isUpdateBtnShow = otaInfo != null
        )
    }

    // Models in the plug list are looked up by thing name and all other models by name, but
    // thingName is the key in both cases.
    val showPlugNotification =
        FirmwareModels.supportPlugFirmwareModels().contains(modelName)
    lockConnection = if (showPlugNotification) {
        lockProvider.getLockByThingName(thingName)
    } else {
        lockProvider.getLockByName(thingName)
    }
    // A missing lock throws LockNotFoundException out of this function after the UI state above
    // has already been updated.
    val connection = lockConnection ?: throw LockNotFoundException()
    modelType = connection.requireState().activeMode?.let {
        ThingMappingKt.modelTypeCode(it)
    }
    otaFilePath = lockConnection?.requireState()?.activeMode
    currentFirmVersion = lockConnection?.requireState()?.firmwareVersion

    // Model type code 1 watches the MQTT connection state instead of Bluetooth; the previous job
    // is cancelled first, so this job never leaves two collectors running.
    if (modelType == 1) {
        bluetoothAvailableJob?.cancel()
        a_2.a.a("collectMqttConnectionState()")
        //check mqtt connection
        bluetoothAvailableJob = mqttConnectionState
            .onEach { connectionState -> handleMqttConnectionState(connectionState) }
            .catch { a_2.a.d(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    } else {
        // Every other type, including a null modelType, takes the Bluetooth path.
        collectBluetoothAvailableState()
        collectBleConnectionState2()
    }
}

/** The firmware-update route's launch block for [initFirmwareUpdate]. */
class FirmwareUpdateInitCoroutine(
    private val updateFirmwareVersion: String?,
    private val updateFirmwareHwVersion: String?,
    private val modelName: String,
    private val viewModel: FirmwareUpdateViewModel,
    private val thingName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.initFirmwareUpdate(updateFirmwareVersion, updateFirmwareHwVersion, modelName, thingName)
}
