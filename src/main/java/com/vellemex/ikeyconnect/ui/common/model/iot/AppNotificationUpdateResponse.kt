/*
 * Gson-mapped reply carrying just a nullable clientToken string.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class AppNotificationUpdateResponse(
    @b_2("clientToken") val clientToken: String? = null
)
