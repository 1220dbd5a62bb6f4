/*
 * Builds an automatic OTA settings update for the device registry, with the common device fields
 * and optional blocks for only the KDW01 and TDW01 model keys. Values are forwarded by name to
 * DeviceRegistryUpdateRequest, and Gson's default exclusion skips the transient subclass copies.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2
import kotlin.jvm.Transient

data class DeviceRegistryUpdateAutoOTARequest(
    @Transient
    @b_2("thingName")
    override val thingName: String,

    @Transient
    @b_2("deviceName")
    override val deviceName: String,

    @Transient
    @b_2("activeMode")
    override val activeMode: String,

    @Transient
    @b_2("model")
    override val model: String,

    @Transient
    @b_2("offlineNotify")
    override val offlineNotify: Boolean? = null,

    @Transient
    @b_2("statusNotification")
    override val statusNotification: Boolean? = null,

    @Transient
    @b_2("KDW01")
    override val KDW01: Model? = null,

    @Transient
    @b_2("TDW01")
    override val TDW01: Model? = null
) : DeviceRegistryUpdateRequest(
    thingName = thingName,
    deviceName = deviceName,
    activeMode = activeMode,
    model = model,
    offlineNotify = offlineNotify,
    statusNotification = statusNotification,
    KDW01 = KDW01,
    TDW01 = TDW01,
) {
    /**
     * Holds the single autoOTA value, which Gson omits under its default settings when it is left
     * null.
     */
    data class Model(
        @b_2("autoOTA")
        val autoOTA: String? = null,
    ) : DeviceModel()
}
