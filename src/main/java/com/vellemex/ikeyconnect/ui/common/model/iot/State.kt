/*
 * Gson maps the desired, reported and delta sections; any section absent from the JSON stays null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class State(
    @b_2("desired") val desired: StateDesired? = null,
    @b_2("reported") val reported: StateReported? = null,
    @b_2("delta") val delta: StateDelta? = null
)
