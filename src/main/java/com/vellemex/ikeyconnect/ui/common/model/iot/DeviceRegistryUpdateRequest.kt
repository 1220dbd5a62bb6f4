/*
 * Builds the JSON body for a device registry update, which Gson serializes under the names given
 * in each @SerializedName. Shared fields name the thing, its display name, mode and model string.
 * A block of per-model fields holds the settings, and the companion's create fills just the one
 * whose name matches the model string, leaving the others null. Request metadata such as the task
 * id, status, user name and client token comes from defaults unless the caller passes it in.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.StatusType
import app.image.SessionIds

/**
 * Open so that subclasses can override the open properties with narrower types; the four BLE
 * fields (KD0, TD0, TLR0, TNRFp00) are not open and cannot be overridden. The trailing defaults
 * are evaluated on every construction that omits them, so each instance reads SessionIds and calls
 * uuidWithoutDashes at that moment rather than sharing one value fixed when the class loads.
 */
open class DeviceRegistryUpdateRequest(
    @SerializedName("thingName")
    open val thingName: String,
    @SerializedName("deviceName")
    open val deviceName: String,
    @SerializedName("activeMode")
    open val activeMode: String,
    @SerializedName("model")
    open val model: String,
    @SerializedName("offlineNotify") open val offlineNotify: Boolean? = null,
    @SerializedName("statusNotification") open val statusNotification: Boolean? = null,
    @SerializedName("KD0") val KD0: BleModel? = null,
    @SerializedName("TD0") val TD0: BleModel? = null,
    @SerializedName("TLR0") val TLR0: BleModel? = null,
    @SerializedName("TNRFp00") val TNRFp00: BleModel? = null,
    @SerializedName("KDW00") open val KDW00: DeviceModel? = null,
    @SerializedName("KDW01") open val KDW01: DeviceModel? = null,
    @SerializedName("KD01") open val KD01: DeviceModel? = null,
    @SerializedName("TNRFp01") open val TNRFp01: DeviceModel? = null,
    @SerializedName("KDFa01") open val KDFa01: DeviceModel? = null,
    @SerializedName("TD01") open val TD01: DeviceModel? = null,
    @SerializedName("TDW01") open val TDW01: DeviceModel? = null,
    @SerializedName("PWG01") open val PWG01: DeviceModel? = null,
    @SerializedName("overwrite")
    val overwrite: Boolean = false,
    @SerializedName("taskID")
    val taskID: String = SessionIds.sessionId,
    @SerializedName("status")
    val status: String = StatusType.START.INSTANCE.value,
    @SerializedName("userName")
    val userName: String = SessionIds.pendingText,
    @SerializedName("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
) {

    // Constructing the class directly skips the model check that create performs, so any mix of
    // model fields can be set that way.
    companion object {
        /**
         * Takes both a DeviceModel and a BleModel but uses at most one of them: the model string
         * decides which, and the other argument is dropped. For example, create(model = "TD0",
         * bleModel = b, deviceModel = d) sets TD0 = b and discards d, while the same call with
         * "TD01" sets TD01 = d and discards b. A null settings argument is accepted and yields a
         * request whose model field is also null.
         */
        fun create(
            thingName: String,
            deviceName: String,
            activeMode: String,
            model: String,
            offlineNotify: Boolean? = null,
            statusNotification: Boolean? = null,
            deviceModel: DeviceModel? = null,
            bleModel: BleModel? = null
        ): DeviceRegistryUpdateRequest {
            // Matching is exact and case-sensitive against the literal keys, so "kdw01", or a
            // value with a trailing space, falls through to the else branch. Each branch sets the
            // field whose serialized name equals the model string, which keeps the key in the body
            // in step with the model value.
            when (model) {
                "KD0" -> {
                    // First of the four BLE models, whose branches fill their field from bleModel.
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        KD0 = bleModel
                    )
                }

                "TD0" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        TD0 = bleModel
                    )
                }

                "TLR0" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        TLR0 = bleModel
                    )
                }

                "TNRFp00" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        TNRFp00 = bleModel
                    )
                }

                "KDW00" -> {
                    // From here on the branches fill their field from deviceModel, the DeviceModel
                    // type that subclasses may narrow.
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        KDW00 = deviceModel
                    )
                }

                "KDW01" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        KDW01 = deviceModel
                    )
                }

                "KD01" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        KD01 = deviceModel
                    )
                }

                "TNRFp01" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        TNRFp01 = deviceModel
                    )
                }

                "KDFa01" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        KDFa01 = deviceModel
                    )
                }

                "TD01" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        TD01 = deviceModel
                    )
                }

                "TDW01" -> {
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName,
                        activeMode = activeMode,
                        model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        TDW01 = deviceModel
                    )
                }

                "PWG01" -> {
                    // The Sabbath-mode request does not override PWG01, so that request always
                    // leaves it null.
                    return DeviceRegistryUpdateRequest(
                        thingName = thingName,
                        deviceName = deviceName, activeMode = activeMode, model = model,
                        offlineNotify = offlineNotify,
                        statusNotification = statusNotification,
                        PWG01 = deviceModel
                    )
                }

                else -> {
                    // Any model string without a branch ends here with a generic Exception
                    // carrying "model not found", and no request is returned. Callers that pass
                    // model strings from users or servers must therefore catch Exception.
                    throw Exception("model not found")
                }
            }
        }
    }
}
