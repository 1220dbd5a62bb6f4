/*
 * Builds the request body for an OTA version check, which has a model string and one nullable
 * version slot per listed model. create fills only the slot whose name equals the given model and
 * leaves the others null.
 */
package com.vellemex.ikeyconnect.data.remote.api

import app.image.SessionIds

/**
 * clientToken's default calls SessionIds.LatLngCodec.uuidWithoutDashes() on every construction, so each
 * request gets its own token unless one is passed.
 */
data class OtaGetRequest(
    val model: String,
    val KDW00: OtaGetVersion? = null,
    val KDW01: OtaGetVersion? = null,
    val KD01: OtaGetVersion? = null,
    val TNRFp01: OtaGetVersion? = null,
    val KDFa01: OtaGetVersion? = null,
    val TD01: OtaGetVersion? = null,
    val TDW01: OtaGetVersion? = null,
    val PWG01: OtaGetVersion? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
) {
    companion object {
        fun create(model: String, version: OtaGetVersion?): OtaGetRequest {
            // Matching is exact and case-sensitive, so an unlisted model such as "KDW02" throws
            // rather than producing a request with every slot null. A null version is accepted as
            // is.
            return when (model) {
                "KDFa01" -> OtaGetRequest(model = model, KDFa01 = version)
                "TNRFp01" -> OtaGetRequest(model = model, TNRFp01 = version)
                "KD01" -> OtaGetRequest(model = model, KD01 = version)
                "TD01" -> OtaGetRequest(model = model, TD01 = version)
                "KDW00" -> OtaGetRequest(model = model, KDW00 = version)
                "KDW01" -> OtaGetRequest(model = model, KDW01 = version)
                "PWG01" -> OtaGetRequest(model = model, PWG01 = version)
                "TDW01" -> OtaGetRequest(model = model, TDW01 = version)
                else -> throw Exception("model not found")
            }
        }
    }
}
