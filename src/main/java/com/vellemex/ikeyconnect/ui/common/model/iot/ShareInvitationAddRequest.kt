/*
 * Builds the request body for adding a share invitation, serialized with Gson, where the device
 * payload sits under a JSON key equal to its model name. Callers go through create, which picks
 * the matching field from the model string and leaves the other device fields null. Unless a
 * clientToken is passed, the default argument calls SessionIds.LatLngCodec.uuidWithoutDashes() for
 * each construction.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import app.image.SessionIds

/**
 * Each device field's JSON key is spelled exactly like its model string. With Gson's default
 * settings, null fields are left out of the JSON, so the payload carries only the key that was
 * set.
 */
data class ShareInvitationAddRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("activeMode")
    val activeMode: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("KD0")
    val KD0: DeviceThingBleModel? = null,
    @SerializedName("TD0")
    val TD0: DeviceThingBleModel? = null,
    @SerializedName("TLR0")
    val TLR0: DeviceThingBleModel? = null,
    @SerializedName("TNRFp00")
    val TNRFp00: DeviceThingBleModel? = null,
    @SerializedName("KDW00")
    val KDW00: DeviceThingBleModel? = null,
    @SerializedName("KDW01")
    val KDW01: DeviceThingBleModel? = null,
    @SerializedName("KD01")
    val KD01: DeviceThingBleModel? = null,
    @SerializedName("TNRFp01")
    val TNRFp01: DeviceThingBleModel? = null,
    @SerializedName("KDFa01")
    val KDFa01: DeviceThingBleModel? = null,
    @SerializedName("TD01")
    val TD01: DeviceThingBleModel? = null,
    @SerializedName("TDW01")
    val TDW01: DeviceThingBleModel? = null,
    @SerializedName("PWG01")
    val PWG01: DeviceThingBleModel? = null,
    @SerializedName("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
) {
    /**
     * The factory is the only shown path that ties model to a field; the constructor alone would
     * accept any mix of device fields.
     */
    companion object {
        // Puts the device payload into the field that matches the model name.
        fun create(
            token: String,
            activeMode: String,
            model: String,
            deviceModel: DeviceThingBleModel? = null
        ): ShareInvitationAddRequest {
            // Matching uses exact, case-sensitive string equality over twelve names. For example,
            // model "TD01" puts the payload in TD01 and the JSON gets a "TD01" key. A name such as
            // "td01" or "XYZ" throws a plain Exception with "model not found". A null deviceModel
            // is accepted and simply leaves every device field null.
            return when (model) {
                "KDFa01" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, KDFa01 = deviceModel)
                "TNRFp00" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, TNRFp00 = deviceModel)
                "TNRFp01" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, TNRFp01 = deviceModel)
                "KD0" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, KD0 = deviceModel)
                "TD0" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, TD0 = deviceModel)
                "KD01" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, KD01 = deviceModel)
                "TD01" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, TD01 = deviceModel)
                "TLR0" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, TLR0 = deviceModel)
                "KDW00" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, KDW00 = deviceModel)
                "KDW01" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, KDW01 = deviceModel)
                "PWG01" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, PWG01 = deviceModel)
                "TDW01" -> ShareInvitationAddRequest(token = token, activeMode = activeMode, model = model, TDW01 = deviceModel)
                else -> throw Exception("model not found")
            }
        }
    }
}
