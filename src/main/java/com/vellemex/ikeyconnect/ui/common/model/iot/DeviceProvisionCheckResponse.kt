/*
 * Holds the result of a provision check: applicationID, model, serialNumber and createAt are
 * required, while the rest, including clientToken, are nullable and default to null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class DeviceProvisionCheckResponse(
    val applicationID: String,
    val model: String,
    val KDW00: KDW00DeviceProvisionModel? = null,
    val KDW01: KDW00DeviceProvisionModel? = null,
    val serialNumber: String,
    val createAt: Long,
    val thingName: String? = null,
    val bindThingName: String? = null,
    val clientToken: String? = null,
)
