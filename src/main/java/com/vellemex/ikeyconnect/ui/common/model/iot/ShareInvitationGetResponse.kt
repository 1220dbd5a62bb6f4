/*
 * Fetch reply holding the invitation's ShareInformation object plus an optional clientToken.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonField

data class ShareInvitationGetResponse (
    @JsonField("ShareInformation")
    val shareInformation: ShareInvitationShareInformation,
    @JsonField("clientToken")
    val clientToken: String? = null
)
