/*
 * Describes a request that updates one registered device's settings: the identity fields, mode,
 * model, two optional notification flags and one optional settings block for each device-type key.
 * Every constructor value is forwarded to the DeviceRegistryUpdateRequest constructor. The nested
 * Model type holds the per-device settings that go inside such a block.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo

data class DeviceRegistryUpdateSettingRequest(
    @SerializedName("thingName") @Transient override val thingName: String,
    @SerializedName("deviceName") @Transient override val deviceName: String,
    @SerializedName("activeMode") @Transient override val activeMode: String,
    @SerializedName("model") @Transient override val model: String,
    @SerializedName("offlineNotify") @Transient override val offlineNotify: Boolean? = null,
    @SerializedName("statusNotification") @Transient override val statusNotification: Boolean? = null,
    @SerializedName("KDW00") @Transient override val KDW00: Model? = null,
    @SerializedName("KDW01") @Transient override val KDW01: Model? = null,
    @SerializedName("KD01") @Transient override val KD01: Model? = null,
    @SerializedName("TNRFp01") @Transient override val TNRFp01: Model? = null,
    @SerializedName("KDFa01") @Transient override val KDFa01: Model? = null,
    @SerializedName("TD01") @Transient override val TD01: Model? = null,
    @SerializedName("TDW01") @Transient override val TDW01: Model? = null,
    @SerializedName("PWG01") @Transient override val PWG01: Model? = null,
) : DeviceRegistryUpdateRequest(thingName, deviceName, activeMode, model, offlineNotify, statusNotification, KDW00 = KDW00,KDW01 = KDW01, KD01 = KD01, TNRFp01 = TNRFp01, KDFa01 = KDFa01, TD01 = TD01, TDW01 = TDW01, PWG01 = PWG01){
    /**
     * Every setting is nullable and defaults to null. Gson leaves null fields out by default, so a
     * Model built with only autoLockDelay = 30 serializes to {"autoLockDelay":30}, and an empty
     * Model serializes to {}.
     */
    data class Model(
        @SerializedName("gatewayToken") val gatewayToken: String? = null,
        @SerializedName("location") val location: String? = null,
        @SerializedName("preamble") val preamble: String? = null,
        @SerializedName("virtualCode") val virtualCode: String? = null,
        @SerializedName("vacationMode") val vacationMode: String? = null,
        @SerializedName("autoLock") val autoLock: String? = null,
        @SerializedName("autoLockDelay") val autoLockDelay: Int? = null,
        @SerializedName("operatorVoice") val operatorVoice: String? = null,
        @SerializedName("voiceType") val voiceType: Int? = null,
        @SerializedName("voiceValue") val voiceValue: Int? = null,
        @SerializedName("showFastPassageMode") val showFastPassageMode: String? = null,
        @SerializedName("sabbathMode") val sabbathMode: String? = null,
        @SerializedName("voiceLanguage") val voiceLanguage: Int? = null,
        @SerializedName("timezone") val timezone: String? = null,
        @SerializedName("bluetooth") val bluetooth: BluetoothInfo? = null,
        @SerializedName("twoFA") val twoFA: String? = null,
        @SerializedName("autoOTA") val autoOTA: String? = null,
    ) :DeviceModel()
}
