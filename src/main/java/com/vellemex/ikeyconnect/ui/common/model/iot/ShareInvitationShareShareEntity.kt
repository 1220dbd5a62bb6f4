/*
 * Gson model mapping the one-letter JSON keys T, K, A, M, F and L to string fields; its shareFrom
 * is a plain string, not a ShareInvitationShareFrom object.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationShareShareEntity(
    @b_2("T")
    val token:String,
    @b_2("K")
    val keyOne: String,
    @b_2("A")
    val macAddress: String,
    @b_2("M")
    val model:String,
    @b_2("F")
    val shareFrom:String,
    @b_2("L")
    val lockName:String
)
