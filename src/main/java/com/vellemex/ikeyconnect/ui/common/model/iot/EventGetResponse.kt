package com.vellemex.ikeyconnect.ui.common.model.iot

/**
 * Reply of event/get.
 */
data class EventGetResponse(
    val events: List<Events>? = null,
    val clientToken: String? = null,
)
