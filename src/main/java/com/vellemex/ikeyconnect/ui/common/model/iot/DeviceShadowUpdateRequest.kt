/*
 * Builds the request body for a device shadow update from a thing name, a Desired block and a
 * client token. Desired has one optional slot per model key: a LockState for each lock model, or a
 * PlugStatus for PWG01. getDesiredModel fills only the slot named by the model string and leaves
 * every other slot null. With Gson's default settings, null fields are left out, so the serialized
 * desired object carries just that one key.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import app.image.SessionIds.LatLngCodec as TokenGenerator

/**
 * The clientToken default is evaluated on each construction unless a value is passed in.
 */
data class DeviceShadowUpdateRequest(
  @SerializedName("thingName") val thingName: String,
  @SerializedName("desired") val desired: Desired,
  @SerializedName("clientToken") val clientToken: String = TokenGenerator.uuidWithoutDashes()
) {
  data class Desired(
    @SerializedName("TD0") val TD0: LockState? = null,
    @SerializedName("TLR0") val TLR0: LockState? = null,
    @SerializedName("KD0") val KD0: LockState? = null,
    @SerializedName("TNRFp00") val TNRFp00: LockState? = null,
    @SerializedName("KDW00") val KDW00: LockState? = null,
    @SerializedName("KDW01") val KDW01: LockState? = null,
    @SerializedName("KD01") val KD01: LockState? = null,
    @SerializedName("TNRFp01") val TNRFp01: LockState? = null,
    @SerializedName("KDFa01") val KDFa01: LockState? = null,
    @SerializedName("TD01") val TD01: LockState? = null,
    @SerializedName("TDW01") val TDW01: LockState? = null,
    @SerializedName("PWG01") val PWG01: PlugStatus? = null
  ) {
    data class LockState(
        @SerializedName("direction") val direction: String? = null,
        @SerializedName("lockState") val lockState: String? = null,
        @SerializedName("securitybolt") val securitybolt: String? = null,
        @SerializedName("searchable")  val searchable: Int? = null
    )

    data class PlugStatus(
        @SerializedName("plugStatus") val plugStatus: String? = null,
        @SerializedName("onUntil") val onUntil: Int? = null,
    )

    companion object {
      /**
       * Matching is exact and case-sensitive. For example, ("KD0", s) gives Desired(KD0 = s). Lock
       * models ignore status, PWG01 ignores state, and an unknown model throws. A null argument
       * for the matched slot yields an all-null Desired.
       */
      fun getDesiredModel(
          model: String,
          state: LockState? = null,
        status: PlugStatus? = null
      ): Desired {
        return when (model) {
            "TD0" -> Desired(TD0 = state)
            "TLR0" -> Desired(TLR0 = state)
            "KD0" -> Desired(KD0 = state)
            "TNRFp00" -> Desired(TNRFp00 = state)
            "KDW00" -> Desired(KDW00 = state)
            "KDW01" -> Desired(KDW01 = state)
            "KD01" -> Desired(KD01 = state)
            "TNRFp01" -> Desired(TNRFp01 = state)
            "KDFa01" -> Desired(KDFa01 = state)
            "TD01" -> Desired(TD01 = state)
            "TDW01" -> Desired(TDW01 = state)
            "PWG01" -> Desired(PWG01 = status)
            else -> throw Exception("model not found")
        }
      }
    }
 }
}
