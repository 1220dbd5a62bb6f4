/*
 * Gson reads the add-invitation reply into this class; clientToken stays null when absent.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareInvitationAddResponse(
    @SerializedName("clientToken")
    val clientToken: String? = null,
)
