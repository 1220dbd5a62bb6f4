/*
 * Carries a DeviceOrderSet and a Long version, with an optional client token.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class UserSyncGetResponse(
    val deviceOrder: DeviceOrderSet,
    val version: Long,
    val clientToken: String? = null,
)
