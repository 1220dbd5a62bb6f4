/*
 * Builds the Gson body for a share invitation: thingName, activeMode and model, plus at most one
 * filled payload slot named after a model. create maps the model string onto the property of the
 * same name. It sends bleShare for KD0, TD0, TLR0 and TNRFp00, and wifiShare for the eight other
 * models; every other slot stays null. mark passes through unchanged, and clientToken takes its
 * default, which is computed again for each instance. An unknown model throws instead of producing
 * a request.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2
import app.image.SessionIds

/**
 * Each slot's JSON key equals its model string, so the payload goes under a key that repeats the
 * model field. With Gson's default settings, null slots are left out of the JSON. The constructor
 * itself does not limit how many slots are set; only create keeps it to one.
 */
data class ShareInvitationRequest(
    @b_2("thingName") val thingName: String,
    @b_2("activeMode") val activeMode: String,
    @b_2("model") val model: String,

    @b_2("KD0") val KD0: BleShare? = null,
    @b_2("TD0") val TD0: BleShare? = null,
    @b_2("TLR0") val TLR0: BleShare? = null,
    @b_2("TNRFp00") val TNRFp00: BleShare? = null,

    @b_2("KDW00") val KDW00: WifiShare? = null,
    @b_2("KDW01") val KDW01: WifiShare? = null,
    @b_2("KD01") val KD01: WifiShare? = null,
    @b_2("TNRFp01") val TNRFp01: WifiShare? = null,
    @b_2("KDFa01") val KDFa01: WifiShare? = null,
    @b_2("TD01") val TD01: WifiShare? = null,
    @b_2("TDW01") val TDW01: WifiShare? = null,
    @b_2("PWG01") val PWG01: WifiShare? = null,
    @b_2("mark") val mark: String? = null,

    @b_2("clientToken") val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
) {
    companion object {
        /**
         * A share of the wrong kind for the model is dropped without error. For example, create(t,
         * m, "KD0", wifiShare = w) yields KD0 = null and discards w. Passing null for the matching
         * share likewise leaves every slot null.
         */
        fun create(
            thingName: String,
            activeMode: String,
            model: String,
            wifiShare: WifiShare? = null,
            bleShare: BleShare? = null,
            mark: String? = null
        ): ShareInvitationRequest {
            // Matching is exact and case-sensitive, so "kd0" falls to else and throws a plain
            // Exception with the message "model not found". Callers must catch it or check the
            // model before calling.
            return when (model) {
                "KD0" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    KD0 = bleShare,
                    mark = mark
                )
                "TD0" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    TD0 = bleShare,
                    mark = mark
                )
                "TLR0" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    TLR0 = bleShare,
                    mark = mark
                )
                "TNRFp00" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    TNRFp00 = bleShare,
                    mark = mark
                )
                "KDW00" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    KDW00 = wifiShare,
                    mark = mark
                )
                "KDW01" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    KDW01 = wifiShare,
                    mark = mark
                )
                "KD01" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    KD01 = wifiShare,
                    mark = mark
                )
                "TNRFp01" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    TNRFp01 = wifiShare,
                    mark = mark
                )
                "KDFa01" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    KDFa01 = wifiShare,
                    mark = mark
                )
                "TD01" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    TD01 = wifiShare,
                    mark = mark
                )
                "TDW01" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    TDW01 = wifiShare,
                    mark = mark
                )
                "PWG01" -> ShareInvitationRequest(
                    thingName,
                    activeMode,
                    model,
                    PWG01 = wifiShare,
                    mark = mark
                )
                else -> throw Exception("model not found")
            }
        }
    }
}
