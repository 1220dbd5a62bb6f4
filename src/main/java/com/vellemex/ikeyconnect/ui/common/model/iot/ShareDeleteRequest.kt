/*
 * Builds the Gson body for a share-delete request. Besides the common thingName, activeMode and
 * model fields, only the payload field named after the model is meant to be set. The companion
 * create factory maps the model string to that field and throws for unknown models. The trailing
 * fields take defaults from SessionIds, StatusType and SessionIds.LatLngCodec.uuidWithoutDashes().
 * Kotlin evaluates these defaults each time an instance is constructed without them, so callers
 * normally leave them out.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds
import com.vellemex.ikeyconnect.data.remote.api.StatusType
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, copy() keeps the current taskID, userName and clientToken values instead of
 * evaluating the defaults again. Only thingName, activeMode and model are required, and overwrite
 * stays false unless passed explicitly.
 */
data class ShareDeleteRequest(
    @SerializedName("thingName") val thingName: String,
    @SerializedName("activeMode") val activeMode: String,
    @SerializedName("model") val model: String,
    @SerializedName("KDW00") val KDW00: DeleteKDW00? = null,
    @SerializedName("KDW01") val KDW01: DeleteModel? = null,
    @SerializedName("KD01") val KD01: DeleteModel? = null,
    @SerializedName("TNRFp01") val TNRFp01: DeleteModel? = null,
    @SerializedName("KDFa01") val KDFa01: DeleteModel? = null,
    @SerializedName("TD01") val TD01: DeleteModel? = null,
    @SerializedName("TDW01") val TDW01: DeleteModel? = null,
    @SerializedName("PWG01") val PWG01: DeleteModel? = null,
    @SerializedName("overwrite") val overwrite: Boolean = false,
    @SerializedName("taskID") val taskID: String = SessionIds.sessionId,
    @SerializedName("status") val status: String = StatusType.START.INSTANCE.value,
    @SerializedName("userName") val userName: String = SessionIds.pendingText,
    @SerializedName("clientToken") val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
) {
    /**
     * The KDW00 payload identifies the item by id alone, unlike every other model, which sends
     * action and index.
     */
    data class DeleteKDW00(
        @SerializedName("id") val id: String,
    )

    /**
     * The one payload shape shared by KDW01, KD01, TNRFp01, KDFa01, TD01, TDW01 and PWG01; action
     * and index are passed through unchanged.
     */
    data class DeleteModel(
        @SerializedName("action") val action: Int,
        @SerializedName("index") val index: Int,
    )

    companion object {
        // Fills only the field that matches the given model name.
        fun create(
            thingName: String,
            activeMode: String,
            model: String,
            kdw: DeleteKDW00?,
            deleteModel: DeleteModel?,
        ): ShareDeleteRequest {
            // Matching is exact and case-sensitive. For example, "TD01" fills only TD01, while
            // "td01" or "PWG02" reaches else and throws a plain Exception. kdw is ignored for
            // every model except KDW00, and deleteModel is ignored for KDW00.
            return when (model) {
                "KDW00" -> {
                    // A null kdw is accepted here, giving a request without a KDW00 payload,
                    // because Gson omits null fields by default.
                    ShareDeleteRequest(
                        thingName = thingName, activeMode = activeMode, model = model, KDW00 = kdw
                    )
                }

                "KDW01" -> {
                    ShareDeleteRequest(
                        thingName = thingName,
                        activeMode = activeMode,
                        model = model,
                        KDW01 = deleteModel
                    )
                }

                "PWG01" -> {
                    ShareDeleteRequest(
                        thingName = thingName,
                        activeMode = activeMode,
                        model = model,
                        PWG01 = deleteModel
                    )
                }

                "KD01" -> {
                    ShareDeleteRequest(
                        thingName = thingName,
                        activeMode = activeMode,
                        model = model,
                        KD01 = deleteModel
                    )
                }

                "TNRFp01" -> {
                    ShareDeleteRequest(
                        thingName = thingName,
                        activeMode = activeMode,
                        model = model,
                        TNRFp01 = deleteModel
                    )
                }

                "TD01" -> {
                    ShareDeleteRequest(
                        thingName = thingName,
                        activeMode = activeMode,
                        model = model,
                        TD01 = deleteModel
                    )
                }

                "TDW01" -> {
                    ShareDeleteRequest(
                        thingName = thingName,
                        activeMode = activeMode,
                        model = model,
                        TDW01 = deleteModel
                    )
                }

                "KDFa01" -> {
                    ShareDeleteRequest(
                        thingName = thingName,
                        activeMode = activeMode,
                        model = model,
                        KDFa01 = deleteModel
                    )
                }

                else -> throw Exception("model not found")
            }
        }
    }
}
