/*
 * Gson response for a notification delete, where clientToken stays null when it is absent.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class AppNotificationDeleteResponse(
    @b_2("clientToken") val clientToken: String? = null,
)
