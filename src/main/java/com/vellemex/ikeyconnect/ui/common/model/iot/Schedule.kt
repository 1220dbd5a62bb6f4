/*
 * Gson-mapped schedule entry in which ruleType defaults to "W" when left out in Kotlin, and both
 * minute bounds default to null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("ruleType") val ruleType: String = "W",
    @SerializedName("weekDay") val weekDay: String,
    @SerializedName("startMinute") val startMinute: Int? = null,
    @SerializedName("endMinute") val endMinute: Int? = null,
)
