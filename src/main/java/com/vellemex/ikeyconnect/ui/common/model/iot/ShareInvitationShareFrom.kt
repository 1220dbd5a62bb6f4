/*
 * Gson model holding an email and a preferred name, both declared as non-null strings.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationShareFrom(
    @b_2("Email")
    val email:String,
    @b_2("PreferredName")
    val preferredName:String
)
