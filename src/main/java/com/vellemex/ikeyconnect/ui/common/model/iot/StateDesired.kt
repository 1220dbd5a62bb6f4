/*
 * Gson fills one optional DesiredModel per model key plus a required model string; getDesiredModel
 * returns the entry whose key matches that string.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class StateDesired(
    @b_2("KDW00") val KDW00: DesiredModel? = null,
    @b_2("KDW01") val KDW01: DesiredModel? = null,
    @b_2("KD01") val KD01: DesiredModel? = null,
    @b_2("TNRFp01") val TNRFp01: DesiredModel? = null,
    @b_2("KDFa01") val KDFa01: DesiredModel? = null,
    @b_2("TD01") val TD01: DesiredModel? = null,
    @b_2("TDW01") val TDW01: DesiredModel? = null,
    @b_2("PWG01") val PWG01: DesiredModel? = null,
    @b_2("model") val model: String
) {
    /**
     * As a companion-scoped extension it must be imported, or called inside StateDesired or a
     * with(StateDesired) block; an unlisted model string, or a matching but absent entry, gives
     * null.
     */
    companion object {
        // Picks the entry that matches this state's model name
        fun StateDesired.getDesiredModel(): DesiredModel? = when (model) {
            "KD01" -> KD01
            "KDFa01" -> KDFa01
            "TNRFp01" -> TNRFp01
            "KDW00" -> KDW00
            "KDW01" -> KDW01
            "TD01" -> TD01
            "TDW01" -> TDW01
            "PWG01" -> PWG01
            else -> null
        }
    }
}
