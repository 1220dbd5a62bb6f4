/*
 * Holds nullable integer values for weekday and yearday schedules and for code, card, face and fp
 * users, each read and written by Gson under the matching JSON key.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class BleUser(
    @SerializedName("weekdaySchedule")
    val weekdaySchedule: Int? = null,
    @SerializedName("yeardaySchedule")
    val yeardaySchedule: Int? = null,
    @SerializedName("codeUser")
    val codeUser: Int? = null,
    @SerializedName("cardUser")
    val cardUser: Int? = null,
    @SerializedName("faceUser")
    val faceUser: Int? = null,
    @SerializedName("fpUser")
    val fpUser: Int?=null
)
