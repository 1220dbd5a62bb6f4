/*
 * Sends only the sabbathMode setting for one model and reuses the parent request's field layout.
 * Every override is @Transient, so Gson skips the subclass's own backing fields and writes the
 * values that were passed up to the parent constructor. Without that, both classes would declare
 * the same JSON names, which Gson rejects.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare only these constructor properties, so two requests
 * with the same values are equal even when their clientToken or taskID differ.
 */
data class DeviceRegistryUpdateSabbathModeRequest(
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
    @SerializedName("TDW01") @Transient override val TDW01: Model? = null
) : DeviceRegistryUpdateRequest(
    thingName = thingName,
    deviceName = deviceName,
    activeMode = activeMode,
    model = model,
    offlineNotify = offlineNotify,
    statusNotification = statusNotification,
    KDW00 = KDW00,
    KDW01 = KDW01,
    KD01 = KD01,
    TNRFp01 = TNRFp01,
    KDFa01 = KDFa01,
    TD01 = TD01,
    TDW01 = TDW01
) {
    /**
     * Narrows each overridden slot to an object with a single optional sabbathMode field.
     */
    data class Model(
        @SerializedName("sabbathMode") val sabbathMode: String? = null
    ) : DeviceModel()
}
