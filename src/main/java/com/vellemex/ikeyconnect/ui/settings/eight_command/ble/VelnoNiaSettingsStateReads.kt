package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

import app.connection.boolCodeToInt
import app.velnonia.ble.SettingsUiState
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel

// The settings screen's reads of the state.

/** Which settings the lock has: a setting the lock does not report is 0xFF (BleUtils.isNotMaxByte). */
class LockFunctions(model: RegistryModel) {
    private fun code(value: String?) = if (value == null || value == "N") 0xFF else boolCodeToInt(value)
    val vacationMode = code(model.vacationMode)
    val autoLock = code(model.autoLock)
    val operatingSound = code(model.operatorVoice)
    val keyPressBeep = model.voiceValue ?: 0xFF
    /** 1 is a plain on/off beep; the 80 layout carries a volume. */
    val soundType = model.voiceType ?: 0
    val guidingCode = code(model.preamble)
    val virtualCode = code(model.virtualCode)
    val twoFA = code(model.twoFA)
    val fastPassageMode = code(model.showFastPassageMode)
    val sabbathMode = code(model.sabbathMode)
    val voiceLanguage = model.voiceLanguage ?: 0xFF
    val boltDirection = model.direction?.toIntOrNull() ?: 0xFF
}

val SettingsUiState.lockFunctions: LockFunctions? get() = registryModel?.let { LockFunctions(it) }
val SettingsUiState.userPermission: String get() = lockPermission
val SettingsUiState.isAutoLockEditing: Boolean get() = isAutoLockEditClicked
val SettingsUiState.isKeyPressEditing: Boolean get() = showVacationModeRemind
val SettingsUiState.isLanguageEditing: Boolean get() = isLanguageValueEditClicked
val SettingsUiState.lockType: Int get() = deviceType
/** The lock's registry entry, whose deviceName the event log shows. */
val SettingsUiState.deviceInfo: RegistryGetResponse get() = registryGetResponse

/** The battery level as the state holds it, in text: a level that is not a number is in no band. */
operator fun IntRange.contains(battery: String): Boolean = battery.toIntOrNull()?.let { contains(it) } ?: false
