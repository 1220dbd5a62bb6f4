/*
 * Holds the OTA check reply, which keeps its OtaInfo in the slot named by model. getOtaInfo reads
 * that slot back by matching model against the listed names.
 */
package com.vellemex.ikeyconnect.data.remote.api

data class OtaGetResponse(
    val isLast: Boolean,
    val model: String,
    val KDW00: OtaInfo? = null,
    val KDW01: OtaInfo? = null,
    val KD01: OtaInfo? = null,
    val TNRFp01: OtaInfo? = null,
    val KDFa01: OtaInfo? = null,
    val TD01: OtaInfo? = null,
    val TDW01: OtaInfo? = null,
    val PWG01: OtaInfo? = null,
    val clientToken: String? = null,
) {
    companion object {
        fun OtaGetResponse.getOtaInfo(): OtaInfo? {
            // Unlike OtaGetRequest.create, an unknown model yields null here rather than an
            // exception.
            return when (model) {
                "KDFa01" -> KDFa01
                "TNRFp01" -> TNRFp01
                "KD01" -> KD01
                "TD01" -> TD01
                "KDW00" -> KDW00
                "KDW01" -> KDW01
                "PWG01" -> PWG01
                "TDW01" -> TDW01
                else -> null
            }
        }
    }
}
