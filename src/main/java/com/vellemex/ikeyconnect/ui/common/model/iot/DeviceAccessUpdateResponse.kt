/*
 * Models the reply to an access update: status is required, while taskID and clientToken may be
 * absent and default to null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonName

data class DeviceAccessUpdateResponse(
    // 識別碼
    @JsonName("taskID")
    val taskID: String? = null,
    // 狀態
    @JsonName("status")
    val status: String,
    @JsonName("clientToken")
    val clientToken: String? = null,
)
