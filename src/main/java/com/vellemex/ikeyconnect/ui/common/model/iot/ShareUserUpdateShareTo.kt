/*
 * Gson maps one share target: a user ID plus that user's share attributes.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareUserUpdateShareTo(
    @b_2("UserIdentity") val userIdentity: String, // 分享至的 user ID
    @b_2("Attributes") val attributes: ShareUserShareToAttributes
)
