package com.vellemex.ikeyconnect.ui.common.model.iot

import json.JsonField

/**
 * Only clientToken is mapped, and it stays nullable.
 */
data class ShareInvitationDeleteResponse (
    @JsonField("clientToken")
    val clientToken: String? = null
)
