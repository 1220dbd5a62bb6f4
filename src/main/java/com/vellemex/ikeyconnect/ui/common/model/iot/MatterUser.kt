/*
 * Carries nullable integer settings mapped by Gson: userLimit, weekday and yearday schedule
 * values, and codePerUser, cardPerUser, facePerUser and fpPerUser. Each one defaults to null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class MatterUser(
    @SerializedName("userLimit") val userLimit: Int? = null,
    @SerializedName("weekdaySchedule") val weekdaySchedule: Int? = null,
    @SerializedName("yeardaySchedule") val yeardaySchedule: Int? = null,
    @SerializedName("codePerUser") val codePerUser: Int? = null,
    @SerializedName("cardPerUser") val cardPerUser: Int? = null,
    @SerializedName("facePerUser") val facePerUser: Int? = null,
    @SerializedName("fpPerUser") val fpPerUser: Int? = null,
)
