/*
 * Pairs the optional desired and reported sections of one JSON object; either may be null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("desired") val desired: MetadataDesired? = null,
    @SerializedName("reported") val reported: MetadataReported? = null
)
