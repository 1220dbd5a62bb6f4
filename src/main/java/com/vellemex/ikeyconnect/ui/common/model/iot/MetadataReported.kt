/*
 * Holds per-model metadata entries that Gson reads from JSON keys such as "KDW00", plus a "model"
 * timestamp, and lets callers read or replace one entry by its code string. Reads and updates
 * recognise the same eight codes, and updates return a changed copy instead of mutating.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so a no-argument instance holds no entries.
 */
data class MetadataReported(
    @b_2("KDW00")
    val KDW00: MetadataReportedModel? = null,

    @b_2("KDW01")
    val KDW01: MetadataReportedModel? = null,

    @b_2("KD01")
    val KD01: MetadataReportedModel? = null,

    @b_2("TNRFp01")
    val TNRFp01: MetadataReportedModel? = null,

    @b_2("KDFa01")
    val KDFa01: MetadataReportedModel? = null,

    @b_2("TD01")
    val TD01: MetadataReportedModel? = null,

    @b_2("TDW01")
    val TDW01: MetadataReportedModel? = null,

    @b_2("PWG01")
    val PWG01: MetadataReportedModel? = null,

    @b_2("model")
    val model: Timestamp? = null
) {
    companion object {
        // The forms that callbackForThingShadow (ShadowMessageHandler) calls, the metadata first.
        @JvmName("reportedModelOf")
        fun getReportedModel(reported: MetadataReported, model: String) = reported.getReportedModel(model)

        /**
         * Callers must keep the returned copy; for example, passing "TD01" and null yields a copy
         * with TD01 cleared.
         */
        @JvmName("updatedOldReportedModelOf")
        fun updateOldReportedModel(reported: MetadataReported, model: String, value: MetadataReportedModel?) =
            reported.updateOldReportedModel(model, value)

        /**
         * Matching is exact and case-sensitive, so "kd01" or "model" returns null.
         */
        fun MetadataReported.getReportedModel(
            model : String
        ): MetadataReportedModel? = when (model) {
            "KDFa01" -> this.KDFa01
            "TNRFp01" -> this.TNRFp01
            "KD01" -> this.KD01
            "TD01" -> this.TD01
            "KDW00" -> this.KDW00
            "KDW01" -> this.KDW01
            "PWG01" -> this.PWG01
            "TDW01" -> this.TDW01
            else -> null
        }

        // Replaces only the entry for the given model code; unknown codes leave the metadata unchanged.
        fun MetadataReported.updateOldReportedModel(
            model : String,
            value: MetadataReportedModel?
        ): MetadataReported = when (model) {
            "KDFa01" -> this.copy(KDFa01 = value)
            "TNRFp01" -> this.copy(TNRFp01 = value)
            "KD01" -> this.copy(KD01 = value)
            "TD01" -> this.copy(TD01 = value)
            "KDW00" -> this.copy(KDW00 = value)
            "KDW01" -> this.copy(KDW01 = value)
            "PWG01" -> this.copy(PWG01 = value)
            "TDW01" -> this.copy(TDW01 = value)
            else -> this
        }
    }
}
