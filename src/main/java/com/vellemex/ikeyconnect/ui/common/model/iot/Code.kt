/*
 * Wraps one optional code string under the JSON key "code" for Gson.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class Code(
    @SerializedName("code")
    val code:String? = null
)
