/*
 * Gson model for the attributes object; userRole is kept as an unvalidated raw string.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationShareAttributes(
    @b_2("UserRole")
    val userRole: String
)
