/*
 * Holds a Gson-serialized request with a device identity and a nested Desired Deadbolt value,
 * written under the keys named in the annotations.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonName
import app.image.SessionIds

/**
 * Each construction without a clientToken calls uuidWithoutDashes again, while copy() keeps the
 * existing token.
 */
data class DeviceShadowUpdateLockRequest(
    @JsonName("DeviceIdentity") val deviceIdentity: String,
    @JsonName("Desired") val desired: Desired,
    @JsonName("clientToken") val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
) {
    override fun toString(): String {
        return "DeviceShadowUpdateLockRequest(deviceIdentity=$deviceIdentity, desired=$desired, clientToken=$clientToken)"
    }

    data class Desired(
        @JsonName("Deadbolt") val deadbolt: String
    ) {
        override fun toString(): String {
            return "Desired(deadbolt=$deadbolt)"
        }
    }
}
