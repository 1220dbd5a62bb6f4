/*
 * Holds one share invitation as Gson reads it: token, link, expiry, mode and model, plus one
 * optional slot per model key. The two companion extensions return the slot whose key equals
 * model, one over the BLE slots and one over the Wi-Fi slots, and return null for any other model.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonField

data class ShareInvitationList (
    @JsonField("token")
    val token: String,
    @JsonField("tokenLink")
    val tokenLink: String,
    @JsonField("expirationTime")
    val expirationTime: Long,
    @JsonField("activeMode")
    val activeMode: String,
    @JsonField("model")
    val model: String,
    @JsonField("KD0")
    val KD0: BleShare? = null,
    @JsonField("TD0")
    val TD0: BleShare? = null,
    @JsonField("TLR0")
    val TLR0: BleShare? = null,
    @JsonField("TNRFp00")
    val TNRFp00: BleShare? = null,
    @JsonField("KDW00")
    val KDW00: WifiShareCheck? = null,
    @JsonField("KDW01")
    val KDW01: WifiShareCheck? = null,
    @JsonField("KD01")
    val KD01: WifiShareCheck? = null,
    @JsonField("TNRFp01")
    val TNRFp01: WifiShareCheck? = null,
    @JsonField("KDFa01")
    val KDFa01: WifiShareCheck? = null,
    @JsonField("TD01")
    val TD01: WifiShareCheck? = null,
    @JsonField("TDW01")
    val TDW01: WifiShareCheck? = null,
    @JsonField("PWG01")
    val PWG01: WifiShareCheck? = null,
    /** A lock shared by its key: the entity the invitation carries (its T the token made for the invited user on the lock). */
    @JsonField("shareEntity")
    val shareEntity: ShareInvitationShareShareEntity? = null,
    @JsonField("mark")
    val mark: String? = null
){
    /**
     * These are member extensions of the companion, so outside this class they resolve only where
     * the companion is in scope, such as inside with(ShareInvitationList) { }.
     */
    companion object {
        // Picks the BLE share entry that matches this invitation's model
        fun ShareInvitationList.getBleShare() : BleShare? {
            // Matching on model is exact and case-sensitive. For example, model "TD0" returns the
            // TD0 slot, while getWifiShareCheck on the same object returns null because "TD0" is
            // not among its cases.
            return when (this.model) {
                "TNRFp00" -> {
                    this.TNRFp00
                }

                "KD0" -> {
                    this.KD0
                }

                "TD0" -> {
                    this.TD0
                }

                "TLR0" -> {
                    this.TLR0
                }

                else -> {
                    // Wi-Fi and unknown models land here. A null result can therefore mean a
                    // non-BLE model or a matching slot that was absent from the JSON.
                    null
                }
            }
        }
        // Picks the Wi-Fi share entry that matches this invitation's model
        fun ShareInvitationList.getWifiShareCheck() : WifiShareCheck? {
            // KD0 and KD01 differ only by suffix but belong to different getters: model "KD01"
            // returns the KD01 Wi-Fi entry here and null from getBleShare.
            return when (this.model) {
                "KDFa01" -> {
                    this.KDFa01
                }

                "TNRFp01" -> {
                    this.TNRFp01
                }

                "KD01" -> {
                    this.KD01
                }

                "TD01" -> {
                    this.TD01
                }

                "KDW00" -> {
                    this.KDW00
                }

                "KDW01" -> {
                    this.KDW01
                }

                "PWG01" -> {
                    this.PWG01
                }

                "TDW01" -> {
                    this.TDW01
                }

                else -> {
                    null
                }
            }
        }
    }
}
