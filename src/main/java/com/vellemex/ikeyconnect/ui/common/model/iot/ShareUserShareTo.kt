/*
 * One user a device is shared with: identity, email, preferred name and a nested role object. The
 * fields are non-null in Kotlin, but Gson does not enforce that if the JSON omits them.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareUserShareTo(
    @SerializedName("UserIdentity")
    val userIdentity: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("PreferredName")
    val preferredName: String,
    @SerializedName("Attributes")
    val attributes: ShareUserShareToAttributes
)
