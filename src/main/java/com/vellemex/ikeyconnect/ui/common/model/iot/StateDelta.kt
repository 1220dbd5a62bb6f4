package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

/**
 * Delta 為 desired state 與 reported state 的差異
 */
data class StateDelta(
    @b_2("KDW00") val KDW00: DesiredModel? = null,
    @b_2("KDW01") val KDW01: DesiredModel? = null,
    @b_2("KD01") val KD01: DesiredModel? = null,
    @b_2("TNRFp01") val TNRFp01: DesiredModel? = null,
    @b_2("KDFa01") val KDFa01: DesiredModel? = null,
    @b_2("TD01") val TD01: DesiredModel? = null,
    @b_2("TDW01") val TDW01: DesiredModel? = null,
    @b_2("PWG01") val PWG01: DesiredModel? = null
)
