/*
 * Gson-mapped share record of five optional strings; each serialized name equals its property
 * name, and fields absent from the JSON stay null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class WifiShare(
    @SerializedName("userRole") val userRole : String? = null,
    @SerializedName("shareString") val shareString : String? = null,
    @SerializedName("bleUserName") val bleUserName : String? = null,
    @SerializedName("bleRole") val bleRole : String? = null,
    @SerializedName("displayName") val displayName : String? = null
)
