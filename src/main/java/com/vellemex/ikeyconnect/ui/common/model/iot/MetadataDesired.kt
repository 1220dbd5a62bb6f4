/*
 * Describes metadata JSON read by Gson: each listed code key maps to a nullable
 * MetadataDesiredModel, and the "model" key maps directly to a Timestamp.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class MetadataDesired(
    @SerializedName("KDW00")
    val KDW00: MetadataDesiredModel? = null,
    @SerializedName("KDW01")
    val KDW01: MetadataDesiredModel? = null,
    @SerializedName("KD01")
    val KD01: MetadataDesiredModel? = null,
    @SerializedName("TNRFp01")
    val TNRFp01: MetadataDesiredModel? = null,
    @SerializedName("KDFa01")
    val KDFa01: MetadataDesiredModel? = null,
    @SerializedName("TD01")
    val TD01: MetadataDesiredModel? = null,
    @SerializedName("TDW01")
    val TDW01: MetadataDesiredModel? = null,
    @SerializedName("PWG01")
    val PWG01: MetadataDesiredModel? = null,
    @SerializedName("model")
    val model: Timestamp? = null,
)
