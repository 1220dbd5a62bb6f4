/*
 * Gson model pairing a required resource with attributes that may be null when the JSON omits
 * them.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationShare(
    @b_2("Resource")
    val resource: ShareInvitationCreateResource,
    @b_2("Attributes")
    val attributes: ShareInvitationShareAttributes?
)
