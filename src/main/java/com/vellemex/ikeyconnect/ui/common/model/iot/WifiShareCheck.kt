/*
 * Holds the same five Gson-mapped optional strings as WifiShare plus a from field; the fixed
 * serialized names keep the JSON keys stable if properties are renamed.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class WifiShareCheck(
    @SerializedName("from") val from : String? = null,
    @SerializedName("userRole") val userRole : String? = null,
    @SerializedName("shareString") val shareString : String? = null,
    @SerializedName("bleUserName") val bleUserName : String? = null,
    @SerializedName("bleRole") val bleRole : String? = null,
    @SerializedName("displayName") val displayName : String? = null
)
