/*
 * Models the JSON body of a share update for one device, written by Gson under the fixed
 * SerializedName keys. The companion create method is the intended entry point: it turns the model
 * string into exactly one filled update slot. KDW00 takes the smaller UpdateKDW00 payload, and the
 * other seven models share UpdateModel.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import com.vellemex.ikeyconnect.data.remote.api.StatusType
import app.image.SessionIds

/**
 * userName, taskID, status and clientToken are Kotlin default arguments, so they are evaluated
 * again on every constructor call that omits them. Because create never passes them, each request
 * reads SessionIds at build time and gets a newly generated clientToken.
 */
data class ShareUpdateRequest(
    @SerializedName("thingName")
    val thingName: String,
    @SerializedName("activeMode")
    val activeMode: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("KDW00")
    val KDW00: UpdateKDW00? = null,
    @SerializedName("KDW01")
    val KDW01: UpdateModel? = null,
    @SerializedName("KD01")
    val KD01: UpdateModel? = null,
    @SerializedName("TNRFp01")
    val TNRFp01: UpdateModel? = null,
    @SerializedName("KDFa01")
    val KDFa01: UpdateModel? = null,
    @SerializedName("TD01")
    val TD01: UpdateModel? = null,
    @SerializedName("TDW01")
    val TDW01: UpdateModel? = null,
    @SerializedName("PWG01")
    val PWG01: UpdateModel? = null,
    @SerializedName("overwrite")
    val overwrite: Boolean = false,
    @SerializedName("userName")
    val userName: String = SessionIds.pendingText,
    @SerializedName("taskID")
    val taskID: String = SessionIds.sessionId,
    @SerializedName("status")
    val status: String = StatusType.START.INSTANCE.value,
    @SerializedName("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
) {
    /**
     * This payload carries only an id and an optional role, with none of UpdateModel's action,
     * index, token or name.
     */
    data class UpdateKDW00(
        @SerializedName("id")
        val id: String,
        @SerializedName("userRole")
        val userRole: String? = null
    )

    /**
     * action and index are plain Ints with no range checked here, and userIdentity is the only
     * optional field.
     */
    data class UpdateModel(
        @SerializedName("action")
        val action: Int,

        @SerializedName("index")
        val index: Int,

        @SerializedName("token")
        val token: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("role")
        val role: String,

        @SerializedName("userIdentity")
        val userIdentity: String? = null
    )

    companion object {
        // Builds a request that carries the update only in the slot matching the given model
        fun create(thingName: String, activeMode: String, model: String, kdw: UpdateKDW00?, model1: UpdateModel?): ShareUpdateRequest {
            // Matching is exact and case-sensitive, so "kd01" or "KD01 " reaches else and throws.
            // Only one of kdw and model1 is used: the other is dropped, and a null in the used one
            // leaves every slot null.
            return when (model) {
                "KDW00" -> {
                    // Example: create("t", "m", "KDW00", k, u) sets KDW00 = k, leaves the seven
                    // UpdateModel slots null and discards u.
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, KDW00 = kdw)
                }
                "KDW01" -> {
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, KDW01 = model1)
                }
                "KD01" -> {
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, KD01 = model1)
                }
                "TNRFp01" -> {
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, TNRFp01 = model1)
                }
                "KDFa01" -> {
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, KDFa01 = model1)
                }
                "TD01" -> {
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, TD01 = model1)
                }
                "TDW01" -> {
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, TDW01 = model1)
                }
                "PWG01" -> {
                    ShareUpdateRequest(thingName = thingName, activeMode = activeMode, model = model, PWG01 = model1)
                }

                else -> throw Exception("model not found")
            }
        }
    }
}
