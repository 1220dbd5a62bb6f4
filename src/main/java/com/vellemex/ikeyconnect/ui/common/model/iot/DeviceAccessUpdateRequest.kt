/*
 * Builds the JSON body for changing one access entry on a device. The companion factory turns a
 * numeric access kind into a type string and fills only the matching credential property, leaving
 * the others null. When not passed, taskID, userName and clientToken are read from SessionIds at
 * each construction, and status falls back to the START value.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.ble.endpoint.AccessCodeModel
import app.image.SessionIds
import com.vellemex.ikeyconnect.data.remote.api.StatusType
import com.google.gson.annotations.SerializedName as JsonName

/**
 * AdminCode is never set by create, so a request that carries it must call this constructor
 * directly.
 */
data class DeviceAccessUpdateRequest(
    // 識別碼
    @JsonName("thingName")
    val thingName: String,
    // 存取類型
    @JsonName("type")
    val type: String,
    // 管理員密碼
    @JsonName("AdminCode")
    val AdminCode: AdminCode? = null,
    // 存取碼 (密碼)
    @JsonName("AccessCode")
    val AccessCode: DeviceAccess? = null,
    // 存取碼 (卡片)
    @JsonName("AccessCard")
    val AccessCard: DeviceAccess? = null,
    @JsonName("Face")
    val Face: DeviceAccess? = null,
    @JsonName("Fingerprint")
    val Fingerprint: DeviceAccess? = null,
    @JsonName("overwrite")
    val overwrite: Boolean = false,
    // 請求id
    @JsonName("taskID")
    val taskID: String = SessionIds.sessionId,
    @JsonName("status")
    val status: String = StatusType.START.INSTANCE.value,
    @JsonName("userName")
    val userName: String = SessionIds.pendingText,
    @JsonName("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
) {
    companion object {
        /**
         * For example, passing CARD.value gives type "AccessCard" with AccessCard set, while
         * AccessCode, Face and Fingerprint stay null and overwrite stays false.
         */
        fun create(
            thingName: String,
            accessType: Int,
            code: DeviceAccess,
        ): DeviceAccessUpdateRequest {
            return when (accessType) {
                AccessCodeModel.AccessType.CODE.value -> DeviceAccessUpdateRequest(
                    thingName = thingName,
                    type = "AccessCode",
                    AccessCode = code,
                )

                AccessCodeModel.AccessType.CARD.value -> DeviceAccessUpdateRequest(
                    thingName = thingName,
                    type = "AccessCard",
                    AccessCard = code,
                )

                AccessCodeModel.AccessType.FINGERPRINT.value -> DeviceAccessUpdateRequest(
                    thingName = thingName,
                    type = "Fingerprint",
                    Fingerprint = code,
                )

                AccessCodeModel.AccessType.FACE.value -> DeviceAccessUpdateRequest(
                    thingName = thingName,
                    type = "Face",
                    Face = code,
                )


                else -> {
                    // Any accessType outside the four AccessCodeModel.AccessType values ends here
                    // with a plain Exception and no request, so callers must pass one of those
                    // values.
                    throw Exception("type not found")
                }
            }
        }
    }
}
