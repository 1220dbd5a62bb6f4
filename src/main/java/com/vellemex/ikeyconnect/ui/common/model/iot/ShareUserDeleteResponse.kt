/*
 * Reply to a share-user delete, which carries only clientToken; the field is null when the JSON
 * omits it.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareUserDeleteResponse(
    @SerializedName("clientToken")
    val clientToken: String? = null
)
