/*
 * Gson-mapped reply to creating a share invitation, holding its token link and an optional
 * clientToken.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationCreateResponse(
    @b_2(value = "TokenLink") val tokenLink: String,
    @b_2(value = "clientToken") val clientToken: String? = null
)
