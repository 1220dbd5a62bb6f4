/*
 * Holds the Gson-mapped result of checking a share invitation: the device's thingName, activeMode
 * and model, an optional clientToken, and one optional entry per model key. The model string
 * decides which entry counts. The companion's extension functions read only that entry, as a
 * BleShare for four keys or a WifiShareCheck for eight, and return null when the model is unknown
 * or its entry is absent.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2

data class ShareInvitationCheckResponse(
    @b_2(value = "thingName")
    val thingName: String,
    @b_2(value = "activeMode")
    val activeMode: String,
    @b_2(value = "model")
    val model: String,
    @b_2(value = "KD0")
    val KD0: BleShare? = null,
    @b_2(value = "TD0")
    val TD0: BleShare? = null,
    @b_2(value = "TLR0")
    val TLR0: BleShare? = null,
    @b_2(value = "TNRFp00")
    val TNRFp00: BleShare? = null,
    @b_2(value = "KDW00")
    val KDW00: WifiShareCheck? = null,
    @b_2(value = "KDW01")
    val KDW01: WifiShareCheck? = null,
    @b_2(value = "KD01")
    val KD01: WifiShareCheck? = null,
    @b_2(value = "TNRFp01")
    val TNRFp01: WifiShareCheck? = null,
    @b_2(value = "KDFa01")
    val KDFa01: WifiShareCheck? = null,
    @b_2(value = "TD01")
    val TD01: WifiShareCheck? = null,
    @b_2(value = "TDW01")
    val TDW01: WifiShareCheck? = null,
    @b_2(value = "PWG01")
    val PWG01: WifiShareCheck? = null,
    @b_2(value = "clientToken")
    val clientToken: String? = null,
) {
    /**
     * Because these extensions are members of the companion, other files can call them only with
     * the companion in scope, for example by importing them through Companion.
     */
    companion object {
        // Picks the share string of the entry whose key matches the model.
        fun ShareInvitationCheckResponse.getShareString(): String? {
            // This covers every model key of both kinds, so for model "KDW01" the result is
            // KDW01?.shareString. Entries under other keys are ignored even when present.
            return when (this.model) {
                "TNRFp00" -> this.TNRFp00?.shareString
                "KD0" -> this.KD0?.shareString
                "TD0" -> this.TD0?.shareString
                "TLR0" -> this.TLR0?.shareString
                "KDW00" -> this.KDW00?.shareString
                "KDW01" -> this.KDW01?.shareString
                "KD01" -> this.KD01?.shareString
                "TNRFp01" -> this.TNRFp01?.shareString
                "KDFa01" -> this.KDFa01?.shareString
                "TD01" -> this.TD01?.shareString
                "TDW01" -> this.TDW01?.shareString
                "PWG01" -> this.PWG01?.shareString
                else -> null
            }
        }
        /**
         * Covers only the eight WifiShareCheck keys, so a BLE model such as "TD0" falls to else
         * and yields null.
         */
        fun ShareInvitationCheckResponse.getWifiShareCheck(): WifiShareCheck? {
            return when (this.model) {
                "KDW00" -> this.KDW00
                "KDW01" -> this.KDW01
                "KD01" -> this.KD01
                "TNRFp01" -> this.TNRFp01
                "KDFa01" -> this.KDFa01
                "TD01" -> this.TD01
                "TDW01" -> this.TDW01
                "PWG01" -> this.PWG01
                else -> null
            }
        }

        /**
         * The counterpart for the four BleShare keys: any Wi-Fi model, or an unknown one, yields
         * null.
         */
        fun ShareInvitationCheckResponse.getBleShare(): BleShare? {
            return when (this.model) {
                "TNRFp00" -> this.TNRFp00
                "KD0" -> this.KD0
                "TD0" -> this.TD0
                "TLR0" -> this.TLR0
                else -> null
            }
        }
    }
}
