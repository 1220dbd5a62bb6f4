/*
 * Groups a status and five integer fields, all defaulting to zero.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class WeekdayStruct(
    val status: Int = 0,
    val dM: Int = 0,
    val sH: Int = 0,
    val sM: Int = 0,
    val eH: Int = 0,
    val eM: Int = 0
)
