/*
 * Parses a share update reply; clientToken stays null when absent.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareUpdateResponse(
    @SerializedName("clientToken")
    val clientToken: String? = null
)
