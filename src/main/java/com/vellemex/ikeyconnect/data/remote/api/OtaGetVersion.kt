package com.vellemex.ikeyconnect.data.remote.api

/**
 * Either version may be null or left out.
 */
data class OtaGetVersion(
    val mcuVersion: String? = null,
    val rfVersion: String? = null,
) {
    companion object {
        /** The OTA check names the versions firmware (MCU) and hardware (RF). */
        operator fun invoke(firmware: String? = null, hardware: String? = null) =
            OtaGetVersion(mcuVersion = firmware, rfVersion = hardware)
    }
}
