/*
 * Builds the request body that starts an update on a device, with the update info placed under a
 * field named after the model. The companion's create fills exactly one model field and leaves the
 * rest null. clientToken defaults to SessionIds.LatLngCodec.uuidWithoutDashes(), which Kotlin
 * evaluates again on each construction that omits it.
 */
package com.vellemex.ikeyconnect.data.remote.api

import app.image.SessionIds

/**
 * Eight nullable per-model slots; create fills one, while direct construction can fill any number
 * or none.
 */
data class OtaStartRequest(
    val thingName: String,
    val activeMode: String,
    val model: String,
    val KDW00: OtaInfo? = null,
    val KDW01: OtaInfo? = null,
    val KD01: OtaInfo? = null,
    val TNRFp01: OtaInfo? = null,
    val KDFa01: OtaInfo? = null,
    val TD01: OtaInfo? = null,
    val TDW01: OtaInfo? = null,
    val PWG01: OtaInfo? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
) {
    companion object {
        /**
         * A null info passes the model check but returns a request whose model slots are all null.
         */
        fun create(
            thingName: String,
            activeMode: String,
            model: String,
            info: OtaInfo?
        ): OtaStartRequest {
            // The match is exact and case-sensitive: "KD01" sets only KD01 = info, while "kd01" or
            // an unlisted model throws Exception("model not found").
            return when (model) {
                "KDW00" -> OtaStartRequest(thingName, activeMode, model, KDW00 = info)
                "KDW01" -> OtaStartRequest(thingName, activeMode, model, KDW01 = info)
                "KD01" -> OtaStartRequest(thingName, activeMode, model, KD01 = info)
                "TNRFp01" -> OtaStartRequest(
                    thingName,
                    activeMode,
                    model,
                    TNRFp01 = info
                )

                "KDFa01" -> OtaStartRequest(
                    thingName,
                    activeMode,
                    model,
                    KDFa01 = info
                )

                "TD01" -> OtaStartRequest(thingName, activeMode, model, TD01 = info)
                "TDW01" -> OtaStartRequest(thingName, activeMode, model, TDW01 = info)
                "PWG01" -> OtaStartRequest(thingName, activeMode, model, PWG01 = info)
                else -> throw Exception("model not found")
            }
        }
    }
}
