/*
 * Names one user, under the JSON key UserIdentity, to drop from a device share.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareUserDeleteShareTo(
    @SerializedName("UserIdentity")
    val userIdentity: String
)
