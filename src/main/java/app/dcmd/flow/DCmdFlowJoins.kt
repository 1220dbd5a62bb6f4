package app.dcmd.flow

import app.accessory.AllLock
import app.accessory.Device
import app.ble.endpoint.AccessToken as DeviceToken
import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names the D-command flows use for the settings they keep in the registry response, joined to
 * the registry's own fields: the auto-lock switch is autoLock ("T"/"F") with its delay in
 * autoLockDelay, the guiding code is preamble, the key-press beep is voiceValue (100 on, 0 off, as
 * the lock's volume), vacation mode is vacationMode, the sound is operatorVoice, the hand side is
 * direction and the location is location with latitude and longitude. Values the registry has no
 * field for are dropped.
 */

/** The registry response that the settings read from a BLE1 lock make. */
@Suppress("UNUSED_PARAMETER")
fun RegistryGetResponse(
    serialNumber: String,
    modelName: String,
    firmwareVersion: String?,
    productCode: String?,
    isOnline: Boolean,
    isOwner: Boolean,
    KDW00: RegistryModel,
): RegistryGetResponse = uistate.bleRegistryGetResponse(KDW00.copy(mcuVersion = firmwareVersion), null)
    .copy(thingName = serialNumber, model = modelName)

/** The registry model of a BLE1 lock's settings. */
@Suppress("UNUSED_PARAMETER")
fun RegistryModel(
    latLng: String,
    handSide: String,
    mode: String,
    isSoundOn: String,
    isFedOn: String,
    autoLock: Int,
    timeZone: String,
    locale: String,
    lat: Double,
    lng: Double,
    isLocked: String,
    batteryLevel: Int,
    batteryWarning: Int,
    lockStatus: Int,
    errorCode: Int,
    isConnected: Boolean,
    deviceName: String,
    keyPressBeep: Boolean,
    guidingCode: Boolean,
    vacationMode: Boolean,
): RegistryModel = RegistryModel(
    location = latLng,
    direction = handSide,
    operatorVoice = isSoundOn,
    autoLock = isFedOn,
    autoLockDelay = autoLock,
    timezone = timeZone,
    latitude = lat,
    longitude = lng,
    voiceValue = if (keyPressBeep) 100 else 0,
    preamble = guidingCode.boolToCode(),
    vacationMode = vacationMode.boolToCode(),
)

/** The auto-lock delay in seconds. */
fun RegistryModel.copy(autoLock: Int): RegistryModel = copy(autoLockDelay = autoLock)

/**
 * The auto-lock switch (lockCode), the sound (isSoundOn), the guiding code and the key-press beep
 * (as the volume the lock is set to), each where given.
 */
fun RegistryModel.copy(
    lockCode: String? = null,
    isSoundOn: String? = null,
    guidingCode: String? = null,
    keyPressBeep: String? = null,
): RegistryModel = copy(
    autoLock = lockCode ?: autoLock,
    operatorVoice = isSoundOn ?: operatorVoice,
    preamble = guidingCode ?: preamble,
    voiceValue = keyPressBeep?.let { if (it == true.boolToCode()) 100 else 0 } ?: voiceValue,
)

/** A flow of the write's completion takes the lock's answer to it as that completion. */
suspend fun FlowCollector<Unit>.emit(@Suppress("UNUSED_PARAMETER") accepted: Boolean) = emit(Unit)

/** The settings state with the registry response read from the lock. */
fun SettingsUiState.copy(registryResponse: RegistryGetResponse): SettingsUiState =
    copy(registryGetResponse = registryResponse, isSettingLoaded = true)

/** Deleting shows the progress as loading does. */
fun SettingsUiState.copy(isDeleting: Boolean): SettingsUiState = copy(isLoading = isDeleting)

/** The registry id of the lock, its thing name. */
val Device.deviceId: String? get() = thingName

val Device.modelName: String get() = model
val Device.firmwareVersion: String? get() = null
val Device.productCode: String? get() = null

/** The token of this connection; with force, read again from the lock. */
suspend fun AllLock.getConnectionToken(force: Boolean): DeviceToken.PermanentToken = getConnectionToken(needExtraData = force)
