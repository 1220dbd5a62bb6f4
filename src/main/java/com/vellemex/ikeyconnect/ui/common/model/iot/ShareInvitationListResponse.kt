/*
 * Gson-mapped reply with a thingName, a list of ShareInvitationList entries and an optional
 * clientToken.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationListResponse(

    @b_2("thingName") val thingName: String,
    @b_2("list") val list: List<ShareInvitationList>,
    @b_2("clientToken") val clientToken: String? = null

)
