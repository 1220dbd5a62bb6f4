/*
 * Holds the nested Attributes object, whose UserRole is kept as a plain string.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareUserShareToAttributes(
    @SerializedName("UserRole")
    val userRole: String
)
