/*
 * Holds a device shadow's reported section as read through Gson: one optional slot per supported
 * model, plus the model string that names this device's slot. The companion maps a model string to
 * its slot by exact, case-sensitive match. One lookup uses the object's own model, while the other
 * lookup and the update take the model from the caller. The update returns a copy with only that
 * slot replaced.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class StateReported(
    @b_2("KDW00")
    val KDW00: ReportedModel? = null,
    @b_2("KDW01")
    val KDW01: ReportedModel? = null,
    @b_2("KD01")
    val KD01: ReportedModel? = null,
    @b_2("TNRFp01")
    val TNRFp01: ReportedModel? = null,
    @b_2("KDFa01")
    val KDFa01: ReportedModel? = null,
    @b_2("TD01")
    val TD01: ReportedModel? = null,
    @b_2("TDW01")
    val TDW01: ReportedModel? = null,
    @b_2("PWG01")
    val PWG01: ReportedModel? = null,
    @b_2("model")
    val model: String,
) {
    companion object {
        // The forms that callbackForThingShadow (ShadowMessageHandler) calls, the shadow's part first.
        @JvmName("reportedModelOf")
        fun getReportedModel(reported: StateReported) = reported.getReportedModel()

        @JvmName("oldReportedModelOf")
        fun getOldReportedModel(reported: StateReported, model: String) = reported.getOldReportedModel(model)

        @JvmName("updatedOldReportedModelOf")
        fun updateOldReportedModel(reported: StateReported, model: String, reportedModel: ReportedModel?) =
            reported.updateOldReportedModel(model, reportedModel)

        /**
         * Unknown models give null; for example, model "TD01" returns only the TD01 slot even when
         * other slots are filled.
         */
        fun StateReported.getReportedModel() = when (model) {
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

        /**
         * The parameter shadows the model property, so the receiver's own model is ignored here.
         */
        fun StateReported.getOldReportedModel(model: String) = when (model) {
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

        /**
         * For an unknown model the receiver itself comes back, not a copy.
         */
        fun StateReported.updateOldReportedModel(model: String, reportedModel: ReportedModel?) = when (model) {
            "KDFa01" -> copy(KDFa01 = reportedModel)
            "TNRFp01" -> copy(TNRFp01 = reportedModel)
            "KD01" -> copy(KD01 = reportedModel)
            "TD01" -> copy(TD01 = reportedModel)
            "KDW00" -> copy(KDW00 = reportedModel)
            "KDW01" -> copy(KDW01 = reportedModel)
            "PWG01" -> copy(PWG01 = reportedModel)
            "TDW01" -> copy(TDW01 = reportedModel)
            else -> this
        }
    }
}
