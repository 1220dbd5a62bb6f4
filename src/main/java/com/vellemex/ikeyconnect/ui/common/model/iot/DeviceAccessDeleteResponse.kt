/*
 * Holds the Gson-mapped reply to an access delete request; only status is non-null, so taskID and
 * clientToken may be absent.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonKey

data class DeviceAccessDeleteResponse(
    @JsonKey("taskID")
    val taskID: String? = null,

    @JsonKey("status")
    val status: String,

    @JsonKey("clientToken")
    val clientToken: String? = null
)
