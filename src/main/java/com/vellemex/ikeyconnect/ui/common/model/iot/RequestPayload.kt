/*
 * Bundles an API string, a lock request body and an authorization string under Gson's capitalized
 * JSON keys.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class RequestPayload(
    @SerializedName("API") val api: String,
    @SerializedName("RequestBody") val requestBody: DeviceShadowUpdateLockRequest,
    @SerializedName("Authorization") val authorization: String
)
