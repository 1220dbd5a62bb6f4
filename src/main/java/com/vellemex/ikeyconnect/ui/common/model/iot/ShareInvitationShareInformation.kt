/*
 * Gson model nesting a ShareInvitationShareShareEntity and a ShareInvitationShareFrom; deviceName
 * and shareEntity are nullable, so readers must null-check them.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationShareInformation(
    @b_2("DeviceName")
    val deviceName:String?,
    @b_2("ShareEntity")
    val shareEntity: ShareInvitationShareShareEntity?,
    @b_2("ShareFrom")
    val shareFrom: ShareInvitationShareFrom
)
