/*
 * Holds only the optional clientToken returned after an event update.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class DeviceEventUpdateResponse(
    val clientToken: String? = null
)
