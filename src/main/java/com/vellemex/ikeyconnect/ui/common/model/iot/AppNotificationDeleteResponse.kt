package com.vellemex.ikeyconnect.ui.common.model.iot

import fb.b_2

data class AppNotificationDeleteResponse(
    @b_2("clientToken") val clientToken: String? = null,
)
