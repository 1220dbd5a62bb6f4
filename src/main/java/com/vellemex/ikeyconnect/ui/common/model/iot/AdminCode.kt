/*
 * Carries the old and new admin code under the Gson names oldCode and code.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class AdminCode(
    @b_2("oldCode") val oldCode: String,
    @b_2("code") val code: String,
)
