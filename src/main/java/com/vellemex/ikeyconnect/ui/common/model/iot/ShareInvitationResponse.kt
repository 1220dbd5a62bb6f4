/*
 * Gson-mapped reply with a tokenLink and an optional clientToken, null by default.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationResponse(
    @b_2("tokenLink") val tokenLink: String,
    @b_2("clientToken") val clientToken: String? = null
)
