/*
 * Builds an auto-lock settings update for the device registry, with the common device fields plus
 * one optional auto-lock block per listed model key. Every constructor value is forwarded by name
 * to DeviceRegistryUpdateRequest. The subclass's own overriding copies are marked transient, so
 * Gson's default exclusion rules leave them out.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2
import kotlin.jvm.Transient

/**
 * Model blocks left at their null default are dropped when Gson serializes with default settings,
 * because it does not write nulls, so only the keys given a value appear.
 */
data class DeviceRegistryUpdateAutoLockRequest(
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
    @b_2("KDW00")
    override val KDW00: Model? = null,

    @Transient
    @b_2("KDW01")
    override val KDW01: Model? = null,

    @Transient
    @b_2("KD01")
    override val KD01: Model? = null,

    @Transient
    @b_2("TNRFp01")
    override val TNRFp01: Model? = null,

    @Transient
    @b_2("KDFa01")
    override val KDFa01: Model? = null,

    @Transient
    @b_2("TD01")
    override val TD01: Model? = null,

    @Transient
    @b_2("TDW01")
    override val TDW01: Model? = null,
) : DeviceRegistryUpdateRequest(
    thingName = thingName,
    deviceName = deviceName,
    activeMode = activeMode,
    model = model,
    offlineNotify = offlineNotify,
    statusNotification = statusNotification,
    KDW00 = KDW00,
    KDW01 = KDW01,
    TDW01 = TDW01,
    KD01 = KD01,
    TNRFp01 = TNRFp01,
    KDFa01 = KDFa01,
    TD01 = TD01,
) {
    /**
     * Both settings are nullable and not transient, so Gson writes only those that are set, under
     * autoLock and autoLockDelay.
     */
    data class Model(
        @b_2("autoLock")
        val autoLock: String? = null,
        @b_2("autoLockDelay")
        val autoLockDelay: Int? = null
    ) : DeviceModel()
}
