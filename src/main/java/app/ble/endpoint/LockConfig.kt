package app.ble.endpoint

import com.vellemex.core.ble.entity.HandSide

/**
 * A lock's settings as its config command returns them. The three lock families answer with their
 * own layout: D4 ([LockConfigInfo]), A0 ([LockConfigValues]) and 80 ([Data]). On/off settings of
 * A0 and 80 are the lock's codes (1 on, 0 off); latitude and longitude are in degrees.
 */
sealed class LockConfig {

    data class LockConfigInfo(
        @JvmField val handSide: HandSide,
        @JvmField val isLocked: Boolean,
        @JvmField val mode: Boolean,
        @JvmField val isSoundOn: Boolean,
        @JvmField val isVacationModeOn: Boolean,
        @JvmField val isAutoLock: Boolean,
        @JvmField val autoLockTime: Int,
        @JvmField val keyPressBeep: Boolean,
        @JvmField val guidingCode: Boolean,
        @JvmField val latitude: Double?,
        @JvmField val longitude: Double?,
    ) : LockConfig() {
        val lat: Double? get() = latitude
        val lng: Double? get() = longitude
    }

    data class LockConfigValues(
        @JvmField val direction: Int,
        @JvmField val lockState: Int,
        @JvmField val soundValue: Int,
        @JvmField val keyPressBeep: Int,
        @JvmField val vacationMode: Int,
        @JvmField val autoLockFlag: Int,
        @JvmField val autoLockTime: Int,
        @JvmField val virtualCode: Int,
        @JvmField val twoFA: Int,
        @JvmField val guidingCode: Int,
        @JvmField val fastPassageMode: Int,
        @JvmField val operatingSound: Int,
        @JvmField val latitude: Double,
        @JvmField val longitude: Double,
    ) : LockConfig() {
        val autoLock: Int get() = autoLockFlag
        /** The bolt direction is the lock's direction byte. */
        val boltDirection: Int get() = direction
        val lat: Double get() = latitude
        val lng: Double get() = longitude
    }

    data class Data(
        @JvmField val direction: Int,
        @JvmField val doorState: Int,
        @JvmField val soundValue: Int,
        @JvmField val operatingSound: Int,
        @JvmField val vacationMode: Int,
        @JvmField val autoLockFlag: Int,
        @JvmField val autoLockTime: Int,
        @JvmField val virtualCode: Int,
        @JvmField val twoFA: Int,
        @JvmField val latitude: Double,
        @JvmField val longitude: Double,
        /** Bytes 26-30 of the 80 block: guiding code, fast passage, Sabbath mode, voice language and its support mask. */
        @JvmField val guidingCode: Int = 0xFF,
        @JvmField val fastPassageMode: Int = 0xFF,
        @JvmField val sabbathMode: Int = 0xFF,
        @JvmField val voiceLanguage: Int = 0xFF,
        @JvmField val voiceLanguageSupport: Int = 0,
    ) : LockConfig() {
        val lat: Double get() = latitude
        val lng: Double get() = longitude
    }

    /** The answer to a config write. */
    data class UpdateResult(@JvmField val isSuccess: Boolean) : LockConfig()

    /** A lock model without a config command. */
    object Unsupported : LockConfig()

    typealias D4 = LockConfigInfo
    typealias A0 = LockConfigValues
    typealias Eighty = Data
    typealias LockConfigFailure = Data
}
