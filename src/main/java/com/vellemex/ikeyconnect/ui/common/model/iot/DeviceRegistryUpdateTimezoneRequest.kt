/*
 * Builds a device-registry update whose per-model payload holds only a timezone string. It mirrors
 * the SSID request but also forwards PWG01, so all eight model slots declared here reach
 * DeviceRegistryUpdateRequest.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class DeviceRegistryUpdateTimezoneRequest(
    @Transient
    @SerializedName("thingName")
    override val thingName: String,

    @Transient
    @SerializedName("deviceName")
    override val deviceName: String,

    @Transient
    @SerializedName("activeMode")
    override val activeMode: String,

    @Transient
    @SerializedName("model")
    override val model: String,

    @Transient
    @SerializedName("offlineNotify")
    override val offlineNotify: Boolean? = null,

    @Transient
    @SerializedName("statusNotification")
    override val statusNotification: Boolean? = null,

    @Transient
    @SerializedName("KDW00")
    override val KDW00: Model? = null,

    @Transient
    @SerializedName("KDW01")
    override val KDW01: Model? = null,

    @Transient
    @SerializedName("KD01")
    override val KD01: Model? = null,

    @Transient
    @SerializedName("TNRFp01")
    override val TNRFp01: Model? = null,

    @Transient
    @SerializedName("KDFa01")
    override val KDFa01: Model? = null,

    @Transient
    @SerializedName("TD01")
    override val TD01: Model? = null,

    @Transient
    @SerializedName("TDW01")
    override val TDW01: Model? = null,

    @Transient
    @SerializedName("PWG01")
    override val PWG01: Model? = null,

    ) : DeviceRegistryUpdateRequest(thingName, deviceName, activeMode, model, offlineNotify, statusNotification,
    KDW00 = KDW00, KDW01 = KDW01, KD01 = KD01, TNRFp01 = TNRFp01, KDFa01 = KDFa01, TD01 = TD01, TDW01 = TDW01, PWG01 = PWG01) {

    /**
     * The timezone is nullable and defaults to null, and Gson omits null fields by default, so an
     * unset timezone yields an empty object under its model key.
     */
    data class Model(
        @SerializedName("timezone")
        val timezone: String? = null
    ) : DeviceModel()
}
