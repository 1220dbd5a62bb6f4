/*
 * Models a device registry update request that sets vacation mode. The thing, device, active mode
 * and model strings are required, while the notification flags and the per-model slots KDW00
 * through TDW01 default to null. Each slot holds a Model carrying the vacation-mode value. Every
 * constructor value is forwarded to DeviceRegistryUpdateRequest. The transient marks make Gson,
 * which excludes transient fields by default, skip this subclass's own copies.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2
import kotlin.jvm.Transient

/**
 * 更新 度假模式
 */
@Suppress("KDocUnresolvedReference")
data class DeviceRegistryUpdateVacationModeRequest constructor(
    @b_2("thingName")
    @Transient
    override val thingName: String,
    @b_2("deviceName")
    @Transient
    override val deviceName: String,
    @b_2("activeMode")
    @Transient
    override val activeMode: String,
    @b_2("model")
    @Transient
    override val model: String,
    @b_2("offlineNotify")
    @Transient
    override val offlineNotify: Boolean? = null,
    @b_2("statusNotification")
    @Transient
    override val statusNotification: Boolean? = null,
    @b_2("KDW00")
    @Transient
    override val KDW00: Model? = null,
    @b_2("KDW01")
    @Transient
    override val KDW01: Model? = null,
    @b_2("KD01")
    @Transient
    override val KD01: Model? = null,
    @b_2("TNRFp01")
    @Transient
    override val TNRFp01: Model? = null,
    @b_2("KDFa01")
    @Transient
    override val KDFa01: Model? = null,
    @b_2("TD01")
    @Transient
    override val TD01: Model? = null,
    @b_2("TDW01")
    @Transient
    override val TDW01: Model? = null
) : DeviceRegistryUpdateRequest(
    thingName = thingName, deviceName = deviceName, activeMode = activeMode,
    model = model, offlineNotify = offlineNotify, statusNotification = statusNotification,
    KDW00 = KDW00, KDW01 = KDW01, KD01 = KD01, TNRFp01 = TNRFp01,
    KDFa01 = KDFa01, TD01 = TD01, TDW01 = TDW01
) {

    /**
     * Payload for one model slot; vacationMode is a required String with no default, so every slot
     * built here carries a vacationMode value, unlike the voice-language payload.
     */
    data class Model constructor(
        @b_2("vacationMode")
        val vacationMode: String
    ) : DeviceModel()
}
