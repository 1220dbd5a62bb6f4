/*
 * Deletion reply; clientToken stays null when the JSON lacks that key.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonField

data class ShareInvitationDeleteResponse (
    @JsonField("clientToken")
    val clientToken: String? = null
)
