/*
 * Gson-mapped response listing the shares of one thing, with one optional list per model key and a
 * model field that says which list applies. Callers read the matching list through the modelList
 * or KDW00List extensions, or through their companion-function wrappers, and each of these throws
 * when model does not fit. KDW00 entries use their own smaller shape (GetKDW00), while every other
 * model uses GetModel.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonName

data class ShareGetResponse(
    @JsonName("thingName")
    val thingName: String,
    @JsonName("activeMode")
    val activeMode: String,
    @JsonName("model")
    val model: String,
    @JsonName("KDW00")
    val KDW00: List<GetKDW00>? = null,
    @JsonName("KDW01")
    val KDW01: List<GetModel>? = null,
    @JsonName("KD01")
    val KD01: List<GetModel>? = null,
    @JsonName("TNRFp01")
    val TNRFp01: List<GetModel>? = null,
    @JsonName("KDFa01")
    val KDFa01: List<GetModel>? = null,
    @JsonName("TD01")
    val TD01: List<GetModel>? = null,
    @JsonName("TDW01")
    val TDW01: List<GetModel>? = null,
    @JsonName("PWG01")
    val PWG01: List<GetModel>? = null,
    @JsonName("clientToken")
    val clientToken: String? = null
) {
    /**
     * Entry shape shared by every model list except KDW00; userIdentity may be missing from the
     * JSON and is then null.
     */
    data class GetModel(
        @JsonName("action")
        val action: Int,
        @JsonName("index")
        val index: Int,
        @JsonName("status")
        val status: String,
        @JsonName("token")
        val token: String,
        @JsonName("name")
        val name: String,
        @JsonName("role")
        val role: String,
        @JsonName("userIdentity")
        val userIdentity: String? = null
    )

    data class GetKDW00(
        @JsonName("to")
        val to: String,
        @JsonName("id")
        val id: String,
        @JsonName("userRole")
        val userRole: String? = null
    )

    companion object {
        // Picks the share list that belongs to the response's model.
        val ShareGetResponse.modelList
            get(): List<GetModel>? {
                // Maps model to its own list, so model "TD01" returns TD01. "KDW00" is not listed
                // here, so it falls to else and throws. A null result means the matching list was
                // missing from the JSON.
                return when (this.model) {
                    "KDW01" -> this.KDW01
                    "KD01" -> this.KD01
                    "TNRFp01" -> this.TNRFp01
                    "KDFa01" -> this.KDFa01
                    "TD01" -> this.TD01
                    "TDW01" -> this.TDW01
                    "PWG01" -> this.PWG01
                    else -> throw Exception("model not found")
                }
            }

        val ShareGetResponse.KDW00List
            get(): List<GetKDW00>? {
                // Only model "KDW00" is accepted; any other model throws, even when its own list
                // is present.
                return if (this.model == "KDW00") {
                    this.KDW00
                } else {
                    throw Exception("model not found")
                }
            }

        /** KDW00List called as a function of the companion, as the users flow calls it. */
        @JvmName("kdw00ListOf")
        fun getKDW00List(response: ShareGetResponse): List<GetKDW00>? = response.KDW00List

        /** modelList called as a function of the companion, as the users flow calls it. */
        @JvmName("modelListOf")
        fun getModelList(response: ShareGetResponse): List<GetModel>? = response.modelList
    }
}
