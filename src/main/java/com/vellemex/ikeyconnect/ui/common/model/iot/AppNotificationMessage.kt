/*
 * Holds a notification message mapped through Gson, where each b_2 annotation fixes the JSON key
 * for its field.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class AppNotificationMessage(
    @b_2("deviceName") val deviceName: String,
    @b_2("type") val type: String,
    @b_2("detail") val detail: Detail? = null,
    @b_2("millisecond") val millisecond: Long,
    @b_2("color") val color: Int? = null,
    @b_2("thingName") val thingName: String? = null
) {
    /**
     * All three strings are nullable and default to null when built in Kotlin.
     */
    data class Detail(
        @b_2("from") val from: String? = null,
        @b_2("to") val to: String? = null,
        @b_2("message") val message: String? = null
    )
}
