/*
 * Describes a desired device state as optional fields for factory reset, direction, deadbolt,
 * door, lock, security bolt, plug status and user name, each mapped by Gson to the same key name.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * A default Gson instance leaves out null fields when writing, so only the values that are set
 * appear in the JSON.
 */
data class DesiredModel(
    @SerializedName("factoryReset")
    val factoryReset: Boolean? = null,

    @SerializedName("direction")
    val direction: String? = null,

    @SerializedName("deadbolt")
    val deadbolt: String? = null,

    @SerializedName("doorState")
    val doorState: String? = null,

    @SerializedName("lockState")
    val lockState: String? = null,

    @SerializedName("securitybolt")
    val securitybolt: String? = null,

    @SerializedName("plugStatus")
    val plugStatus : String? =  null,

    @SerializedName("userName")
    val userName: String? = null,
)
