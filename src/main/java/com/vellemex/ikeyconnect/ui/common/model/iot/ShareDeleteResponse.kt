/*
 * Reply to the share-delete request, echoing taskID, status and clientToken; every field is
 * nullable and defaults to null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareDeleteResponse(
    @SerializedName("taskID") val taskID: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("clientToken") val clientToken: String? = null,
)
