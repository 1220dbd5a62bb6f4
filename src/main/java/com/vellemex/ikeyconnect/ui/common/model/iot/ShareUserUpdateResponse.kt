package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

/**
 * 分享的用戶資訊
 * @param deviceIdentity 分享的設備 device ID
 * @param shareTo 被分享的 user 資訊
 * @param clientToken clientToken 屬性 (Optional)
 */
data class ShareUserUpdateResponse(
    @b_2("DeviceIdentity") val deviceIdentity: String,
    @b_2("ShareTo") val shareTo: List<ShareUserShareTo>,
    @b_2("clientToken") val clientToken: String? = null
)
