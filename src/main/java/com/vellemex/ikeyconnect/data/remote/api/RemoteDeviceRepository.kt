/*
 * Declares the suspend-function contract through which the app reaches its remote device backend:
 * a BLE relay call, user sync and credentials, device listing, provisioning, OTA, registry
 * settings, access codes, sharing and invitations, and one-shot device commands. Every member is a
 * suspend function, so callers must invoke it from a coroutine or another suspend function. The
 * interface holds no state and imposes no call order, so each method stands on its own. Most
 * methods take a request object or a device id and return a typed response model from the iot
 * model package, while a handful of commands return nothing.
 */
package com.vellemex.ikeyconnect.data.remote.api

import app.ble.endpoint.ProductionQuery
import com.vellemex.core.ble.entity.ProductionGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionCheckResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCreateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationShareShareEntity
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse

/**
 * Default argument values declared here are the ones every call through this interface uses;
 * Kotlin forbids overriding implementations from redeclaring them, so changing a default here
 * changes it for all implementations at once.
 */
interface RemoteDeviceRepository {

    /**
     * BleRemoteRequest, BleRemoteResponse and other unimported types such as OtaInfo and BleModel
     * resolve without an import, so they come from this same package.
     */
    suspend fun bleRemote(request: BleRemoteRequest): BleRemoteResponse

    suspend fun getUserSync(request: UserSyncGetRequest): UserSyncGetResponse

    suspend fun getUserCredential(deviceId: String): UserCredentialGetResponse

    /**
     * When id is omitted, null is passed; deviceId and type must always be supplied.
     */
    suspend fun deleteUserCredential(deviceId: String, type: Int, id: Int? = null): UserCredentialDeleteResponse

    suspend fun updateUserSync(request: UserSyncUpdateRequest): UserSyncUpdateResponse

    suspend fun updateUserCredential(
        deviceId: String,
        credential: UserCredentialUpdateRequest.UserCredential
    ): UserCredentialUpdateResponse

    /**
     * list and getRegistry return iot models, but getProduction takes a ProductionQuery from the
     * BLE endpoint package and returns a core BLE entity instead.
     */
    suspend fun list(request: DeviceListRequest): DeviceListResponse

    suspend fun getProduction(query: ProductionQuery): ProductionGetResponse

    suspend fun getRegistry(deviceId: String): RegistryGetResponse

    suspend fun check(request: DeviceProvisionCheckRequest): DeviceProvisionCheckResponse

    /**
     * Unlike check, which returns a DeviceProvisionCheckResponse, create yields a bare String, so
     * callers get no wrapped response object from it.
     */
    suspend fun create(request: DeviceProvisionRequest): String

    suspend fun addDevice(request: DeviceAddRequest): DeviceAddResponse

    suspend fun getOta(request: OtaGetRequest): OtaGetResponse

    suspend fun deleteDevice(request: DeviceDeleteRequest): DeviceDeleteResponse

    suspend fun bindDeviceGateway(request: DeviceGatewayBindRequest): DeviceGatewayBindResponse

    suspend fun unbindDeviceGateway(request: DeviceGatewayUnbindRequest): DeviceGatewayUnbindResponse

    /**
     * getEndpoint is the only member that takes no argument.
     */
    suspend fun getEndpoint(): EndpointResponse

    suspend fun getEvent(deviceId: String, lastTime: Long, limit: Int): DeviceEventGetResponse

    suspend fun getAccessCode(id: String): DeviceAccessGetResponse

    /**
     * accessId is a String here but an Int in updateAccessCode, so a caller holding one form must
     * convert it before calling the other.
     */
    suspend fun deleteAccessCode(id: String, type: Int, accessId: String): DeviceAccessDeleteResponse

    suspend fun createAdminCode(id: String, code: String): DeviceAccessUpdateResponse

    suspend fun updateAccessCode(
        id: String,
        type: Int,
        accessId: Int,
        deviceAccess: DeviceAccess,
        code: String
    ): DeviceAccessUpdateResponse

    suspend fun updateAdminCode(deviceId: String, originAdminCode: String, adminCode: String): DeviceAccessUpdateResponse

    suspend fun getShare(deviceId: String): ShareGetResponse

    suspend fun getShareUser(deviceId: String): ShareUserGetResponse

    suspend fun updateShare(request: ShareUpdateRequest): ShareUpdateResponse

    suspend fun deleteShare(request: ShareDeleteRequest): ShareDeleteResponse

    /**
     * Both invitation creators return the same ShareInvitationCreateResponse: this one builds from
     * a device id and sharer id, and the next one from a full ShareInvitationShareShareEntity.
     */
    suspend fun createShareDeviceInvitation(
        deviceId: String,
        sharerId: String
    ): ShareInvitationCreateResponse

    suspend fun createShareEntityInvitation(shareEntity: ShareInvitationShareShareEntity): ShareInvitationCreateResponse

    suspend fun getShareInvitation(invitationId: String): ShareInvitationGetResponse

    suspend fun addShareInvitation(request: ShareInvitationAddRequest): ShareInvitationAddResponse

    suspend fun shareInvitationList(deviceId: String): ShareInvitationListResponse

    suspend fun deleteShareInvitation(
        deviceId: String,
        invitationId: String
    ): ShareInvitationDeleteResponse

    suspend fun shareInvitation(request: ShareInvitationRequest): ShareInvitationResponse

    suspend fun checkShareInvitation(request: ShareInvitationCheckRequest): ShareInvitationCheckResponse

    suspend fun deleteShareUser(deviceId: String, sharerId: String): ShareUserDeleteResponse

    suspend fun updateShareUser(
        deviceId: String,
        sharerId: String,
        shareUserName: String
    ): ShareUserUpdateResponse

    suspend fun updateDeviceName(
        deviceId: String,
        value: String,
        id: String,
        deviceProtectionCode: String
    ): DeviceRegistryUpdateResponse

    suspend fun startOta(
        name: String,
        value: String,
        id: String,
        ota: OtaInfo
    ): OtaStartResponse

    /**
     * isJsonValue comes before isNotFixedValue here, the reverse of updateKeyPressBeep and its
     * siblings. Both are Boolean?, so positional arguments swap silently and the compiler will not
     * catch it. Because deviceProtectionCode has no default but follows defaulted parameters, a
     * call such as updateDeviceRegistry(name, value, id, deviceProtectionCode = code) must name
     * it, or else pass both Booleans positionally first.
     */
    suspend fun updateDeviceRegistry(
        name: String,
        value: String,
        id: String,
        isJsonValue: Boolean? = null,
        isNotFixedValue: Boolean? = null,
        deviceProtectionCode: String,
        locationRegistryClass: RegistryModel? = null,
        bleOverGattRegistryClass: BleModel? = null
    ): DeviceRegistryUpdateResponse

    /**
     * updateKeyPressBeep, updateAutoOTA, updateGuidingCode and updateVacationMode share one exact
     * signature that ends in a required isMandatory flag; updateAutoLock adds an Int duration on
     * top of it.
     */
    suspend fun updateKeyPressBeep(
        name: String,
        value: String,
        id: String,
        isNotFixedValue: Boolean? = null,
        isJsonValue: Boolean? = null,
        deviceProtectionCode: String,
        isMandatory: Boolean
    ): DeviceRegistryUpdateResponse

    suspend fun updateAutoOTA(
        name: String,
        value: String,
        id: String,
        isNotFixedValue: Boolean? = null,
        isJsonValue: Boolean? = null,
        deviceProtectionCode: String,
        isMandatory: Boolean
    ): DeviceRegistryUpdateResponse

    suspend fun updateGuidingCode(
        name: String,
        value: String,
        id: String,
        isNotFixedValue: Boolean? = null,
        isJsonValue: Boolean? = null,
        deviceProtectionCode: String,
        isMandatory: Boolean
    ): DeviceRegistryUpdateResponse

    /**
     * These commands return Unit, so a caller gets no response model back and any failure can
     * reach it only as a thrown exception. checkOrientation takes an orientation code where the
     * others take deviceProtectionCode.
     */
    suspend fun checkOrientation(
        deviceId: String,
        inPlusOrientationCode: String
    )

    /**
     * lock, unlock, protrude, notProtrude and searchable all take the same pair of Strings, so
     * swapping deviceId and deviceProtectionCode positionally still compiles.
     */
    suspend fun lock(
        deviceId: String,
        deviceProtectionCode: String
    )

    suspend fun unlock(
        deviceId: String,
        deviceProtectionCode: String
    )

    suspend fun protrude(
        deviceId: String,
        deviceProtectionCode: String
    )

    suspend fun notProtrude(
        deviceId: String,
        deviceProtectionCode: String
    )

    /**
     * duration is a plain Int with no default and no unit in its type, so every caller must supply
     * it explicitly.
     */
    suspend fun updateAutoLock(
        name: String,
        value: String,
        id: String,
        isNotFixedValue: Boolean? = null,
        isJsonValue: Boolean? = null,
        deviceProtectionCode: String,
        isMandatory: Boolean,
        duration: Int
    ): DeviceRegistryUpdateResponse

    suspend fun updateVacationMode(
        name: String,
        value: String,
        id: String,
        isNotFixedValue: Boolean? = null,
        isJsonValue: Boolean? = null,
        deviceProtectionCode: String,
        isMandatory: Boolean
    ): DeviceRegistryUpdateResponse

    /**
     * Declared apart from the other Unit commands, but shaped the same way.
     */
    suspend fun searchable(
        deviceId: String,
        deviceProtectionCode: String
    )

    /**
     * All five parameters are Strings with no defaults, so an out-of-order positional call still
     * compiles; named arguments keep name, value, id, deviceProtectionCode and timezone straight.
     */
    suspend fun updateTimezone(
        name: String,
        value: String,
        id: String,
        deviceProtectionCode: String,
        timezone: String
    ): DeviceRegistryUpdateResponse

    /**
     * ssid, like location in updateLocation, is a required trailing String after
     * deviceProtectionCode and is passed separately from value.
     */
    suspend fun updateSsid(
        name: String,
        value: String,
        id: String,
        isNotFixedValue: Boolean? = null,
        isJsonValue: Boolean? = null,
        deviceProtectionCode: String,
        ssid: String
    ): DeviceRegistryUpdateResponse

    /**
     * Like updateSsid, this puts isNotFixedValue before isJsonValue, opposite to
     * updateDeviceRegistry.
     */
    suspend fun updateLocation(
        name: String,
        value: String,
        id: String,
        isNotFixedValue: Boolean? = null,
        isJsonValue: Boolean? = null,
        deviceProtectionCode: String,
        location: String
    ): DeviceRegistryUpdateResponse
}
