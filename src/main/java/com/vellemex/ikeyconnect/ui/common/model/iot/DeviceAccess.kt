/*
 * Describes one device access entry: its index, name, optional code, enabled flag and rule type,
 * plus an optional weekday, time range and timestamp range, each mapped by Gson.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * index, name, enable and ruleType have no defaults, and Gson can still leave them null when their
 * JSON keys are missing.
 */
data class DeviceAccess(

    @SerializedName("index")
    val index: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("enable")
    val enable: Boolean,

    @SerializedName("ruleType")
    val ruleType: String,

    @SerializedName("weekDay")
    val weekDay: String? = null,

    @SerializedName("startTime")
    val startTime: Int? = null,

    @SerializedName("endTime")
    val endTime: Int? = null,

    @SerializedName("startTimeStamp")
    val startTimeStamp: Long? = null,

    @SerializedName("endTimeStamp")
    val endTimeStamp: Long? = null,
)
