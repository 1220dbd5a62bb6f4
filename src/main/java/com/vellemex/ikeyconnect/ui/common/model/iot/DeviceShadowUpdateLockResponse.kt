/*
 * Holds a Gson-mapped reply with a nullable clientToken and message; only clientToken has a
 * default, so message must always be passed.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonName

data class DeviceShadowUpdateLockResponse(
    @JsonName("clientToken") val clientToken: String? = null,
    @JsonName("message") val message: String?
) {
    override fun toString(): String {
        return "DeviceShadowUpdateLockResponse(clientToken=$clientToken, message=$message)"
    }
}
