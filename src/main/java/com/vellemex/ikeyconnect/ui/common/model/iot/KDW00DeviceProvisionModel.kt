/*
 * Holds a single syncing flag and has no JSON name annotations.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class KDW00DeviceProvisionModel(
    val syncing: Boolean
)
