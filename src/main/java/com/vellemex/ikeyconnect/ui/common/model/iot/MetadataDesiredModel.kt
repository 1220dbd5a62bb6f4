/*
 * Holds one nullable Timestamp for each named state field. MetadataDesired holds one of these
 * under each of its code keys.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a field left out of the JSON stays null rather than failing.
 */
data class MetadataDesiredModel(
    @SerializedName("factoryReset")
    val factoryReset: Timestamp? = null,
    @SerializedName("direction")
    val direction: Timestamp? = null,
    @SerializedName("deadbolt")
    val deadbolt: Timestamp? = null,
    @SerializedName("doorState")
    val doorState: Timestamp? = null,
    @SerializedName("lockState")
    val lockState: Timestamp? = null,
    @SerializedName("securitybolt")
    val securitybolt: Timestamp? = null,
    @SerializedName("plugStatus")
    val plugStatus: Timestamp? = null,
    @SerializedName("userName")
    val userName: Timestamp? = null
)
