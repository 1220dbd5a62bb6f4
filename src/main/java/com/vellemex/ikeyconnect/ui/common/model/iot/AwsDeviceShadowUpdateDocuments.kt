/*
 * Pairs a previous and current AwsDeviceShadow from one update with a required timestamp.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class AwsDeviceShadowUpdateDocuments(
    @b_2("previous") val previous: AwsDeviceShadow,
    @b_2("current") val current: AwsDeviceShadow,
    @b_2("timestamp") val timestamp: Long
)
