/*
 * Gson-mapped pair of device identity and share entity for a share invitation; either may be null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationCreateResource(
    @b_2(value = "DeviceIdentity")val deviceIdentity: String?,
    @b_2(value = "ShareEntity") val shareEntity: ShareInvitationShareShareEntity?,
)
