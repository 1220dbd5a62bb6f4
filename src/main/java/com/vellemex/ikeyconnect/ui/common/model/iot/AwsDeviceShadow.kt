/*
 * Device shadow document mapped by Gson: state, metadata and version are non-null, while timestamp
 * and clientToken are nullable.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class AwsDeviceShadow(
    @b_2("state") val state: State,
    @b_2("metadata") val metadata: Metadata,
    @b_2("version") val version: Int,
    @b_2("timestamp") val timestamp: Long? = null,
    @b_2("clientToken") val clientToken: String? = null
)
