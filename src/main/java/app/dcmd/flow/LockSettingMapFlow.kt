/*
 * Converts each pair of lock configuration and time zone string into a RegistryGetResponse and
 * publishes it to the view model, so the settings screen gets device data in the same shape as a
 * registry reply. The mapping runs once per upstream item, only while the flow is collected, and
 * emits Unit.
 */
package app.dcmd.flow

import app.connection.boolToCode
import app.image.SessionIds.LatLngCodec
import com.vellemex.core.ble.entity.HandSide.Left
import com.vellemex.core.ble.entity.HandSide.Right
import com.vellemex.core.ble.entity.HandSide.Up
import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Turns each lock setting and time zone pair into a registry response and stores it
 * in the view model's UI state and registry response.
 */
class LockSettingMapFlow(
    val LockSettingFlow: Flow<Pair<LockConfig.D4, String>>,
    val viewModel: DCmdSettingsViewModel
) : Flow<Unit> by LockSettingFlow.map({
    /**
     * Missing coordinates fall back to 0.0, here and for lat and lng below, so a lock with no
     * location is encoded as (0.0, 0.0).
     */
    val latLng = LatLngCodec.encodeLatLng(it.first.latitude ?: 0.0, it.first.longitude ?: 0.0)
    /**
     * Identity fields come from the device state; serialNumber!! throws when it is null, which
     * fails this item before anything is stored. Online, owner, battery, status and error fields
     * are fixed defaults, not device values.
     */
    val registryGetResponse = RegistryGetResponse(
        serialNumber = viewModel.lockDevice!!.requireState().serialNumber!!,
        modelName = viewModel.lockDevice!!.requireState().modelName,
        firmwareVersion = viewModel.lockDevice!!.requireState().firmwareVersion,
        productCode = viewModel.lockDevice!!.requireState().productCode,
        isOnline = false,
        isOwner = false,
        KDW00 = RegistryModel(
            latLng = latLng,
            handSide = when (it.first.handSide) {
                // Each hand side maps to one letter, e.g. Right gives R; any other value,
                // including null, gives N.
                Right -> "R"
                Left -> "L"
                Up -> "U"
                else -> "N"
            },
            mode = boolToCode(it.first.mode),
            isSoundOn = boolToCode(it.first.isSoundOn),
            isFedOn = boolToCode(it.first.isAutoLock),
            autoLock = it.first.autoLockTime,
            timeZone = it.second,
            locale = "F",
            lat = it.first.latitude ?: 0.0,
            lng = it.first.longitude ?: 0.0,
            isLocked = boolToCode(it.first.isLocked),
            batteryLevel = 0,
            batteryWarning = 0,
            lockStatus = 0,
            errorCode = 0,
            isConnected = false,
            deviceName = "",
            keyPressBeep = it.first.keyPressBeep,
            guidingCode = it.first.guidingCode,
            vacationMode = it.first.isVacationModeOn
        )
    )
    /**
     * Both holders receive the same object, so the error handlers' later copies of
     * registryResponse start from this mapped value.
     */
    viewModel.apply {
        uiState.update {
            it.copy(
                registryResponse = registryGetResponse
            )
        }
        registryResponse.value = registryGetResponse
    }
    /**
     * The lambda's result is Unit, so each item becomes one Unit emission.
     */
    Unit
})
