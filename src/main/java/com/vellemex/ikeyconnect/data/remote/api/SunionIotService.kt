/*
 * Declares the suspending operations the app uses to read and change device state, registry
 * settings, access codes, shares, invitations, user credentials, user sync data and firmware
 * updates. Most calls are keyed by a device id, and most that change a device also take an access
 * token and often a gateway id. Reads return typed response models. Several commands, such as
 * lock, unlock and the admin-code calls, return nothing. The interface holds no state and fixes no
 * call order; the implementing class decides transport and error handling.
 */
package com.vellemex.ikeyconnect.data.remote.api

import com.vellemex.core.ble.entity.ProductionGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionCheckResponse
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
import app.ble.endpoint.ProductionQuery

/**
 * Every member is a suspend function, so callers must invoke them from a coroutine or another
 * suspend function. A command that returns Unit reports success only by completing without
 * throwing.
 */
interface SunionIotService {
    suspend fun getEndpoint(): EndpointResponse

    /**
     * Takes a ProductionQuery rather than a plain string, so any building of the query happens
     * before this call.
     */
    suspend fun getProduction(
        url: ProductionQuery
    ): ProductionGetResponse

    /**
     * Returns nothing, so the caller gets no orientation value here; any result has to be read
     * through another call such as getDeviceRegistry.
     */
    suspend fun checkOrientation(
        deviceId: String,
        accessToken: String
    )

    /**
     * Events are selected by a Long timestamp and an Int count rather than by a page object. How
     * the two bound the result is set by the implementation.
     */
    suspend fun getEvent(
        deviceId: String,
        timestamp: Long,
        count: Int
    ): DeviceEventGetResponse

    suspend fun deviceProvisionCheck(
        deviceId: String
    ): DeviceProvisionCheckResponse

    suspend fun getDeviceRegistry(
        deviceId: String
    ): RegistryGetResponse

    /**
     * enabled and notify default to null so callers can leave them out. value and force must
     * always be given. updateAutoOTA, updateKeyPressBeep and updateVacationMode have this same
     * signature.
     */
    suspend fun updateGuidingCode(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        force: Boolean
    ): DeviceRegistryUpdateResponse

    suspend fun updateDeviceName(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        name: String
    )

    suspend fun getAccessCode(
        deviceId: String
    ): DeviceAccessGetResponse

    /**
     * Unlike the other calls, this one returns a bare String rather than a response model. token
     * defaults to null, so provisioning can be requested with only the device id, access token and
     * product key.
     */
    suspend fun deviceProvision(
        deviceId: String,
        accessToken: String,
        productKey: String,
        token: String? = null
    ): String

    /**
     * Shares the registry-update shape with updateGuidingCode but also requires an Int mode.
     */
    suspend fun updateAutoLock(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        force: Boolean,
        mode: Int
    ): DeviceRegistryUpdateResponse

    suspend fun updateAutoOTA(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        force: Boolean
    ): DeviceRegistryUpdateResponse

    suspend fun updateKeyPressBeep(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        force: Boolean
    ): DeviceRegistryUpdateResponse

    suspend fun updateVacationMode(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        force: Boolean
    ): DeviceRegistryUpdateResponse

    /**
     * Here a location string takes the place of the force flag used by the other setting updates.
     */
    suspend fun updateLocation(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        location: String
    ): DeviceRegistryUpdateResponse

    /**
     * Like updateLocation, this variant carries an ssid string instead of force.
     */
    suspend fun updateSsid(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        ssid: String
    ): DeviceRegistryUpdateResponse

    /**
     * This is the general registry update. model and bleModel both default to null, so a caller
     * can send only the fields it sets, such as a RegistryModel without a BleModel.
     */
    suspend fun updateDeviceRegistry(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        enabled: Boolean? = null,
        notify: Boolean? = null,
        value: String,
        model: RegistryModel? = null,
        bleModel: BleModel? = null
    ): DeviceRegistryUpdateResponse

    /**
     * Two Int identifiers, codeId and accessTypeId, select the slot and type, and the DeviceAccess
     * object carries the code data to store.
     */
    suspend fun updateAccessCode(
        deviceId: String,
        codeId: Int,
        accessTypeId: Int,
        access: DeviceAccess,
        accessToken: String
    ): DeviceAccessUpdateResponse

    suspend fun getShare(
        deviceId: String
    ): ShareGetResponse

    suspend fun getUserCredential(
        deviceId: String
    ): UserCredentialGetResponse

    /**
     * Takes a nested UserCredentialUpdateRequest.UserCredential rather than the whole request, so
     * the implementation has to wrap it.
     */
    suspend fun updateUserCredential(
        deviceId: String,
        credential: UserCredentialUpdateRequest.UserCredential
    ): UserCredentialUpdateResponse

    /**
     * Takes a zone and a value with no enabled or notify flags, and returns Unit rather than a
     * DeviceRegistryUpdateResponse.
     */
    suspend fun updateTimezone(
        deviceId: String,
        accessToken: String,
        gatewayId: String,
        zone: String,
        value: String
    )

    suspend fun getDeviceList(
        listRequest: DeviceListRequest
    ): DeviceListResponse

    suspend fun bleRemote(
        bleRemoteRequest: BleRemoteRequest
    ): BleRemoteResponse

    /**
     * lock and unlock differ only in name. Both take a device id and access token and return Unit.
     */
    suspend fun lock(
        deviceId: String,
        accessToken: String
    )

    suspend fun unlock(
        deviceId: String,
        accessToken: String
    )

    suspend fun addDevice(
        addRequest: DeviceAddRequest
    ): DeviceAddResponse

    suspend fun deleteDevice(
        addRequest: DeviceDeleteRequest
    ): DeviceDeleteResponse

    /**
     * protrude, notProtrude and searchable share the lock-style shape of a device id and access
     * token with no result.
     */
    suspend fun protrude(
        deviceId: String,
        accessToken: String
    )

    suspend fun notProtrude(
        deviceId: String,
        accessToken: String
    )

    suspend fun searchable(
        deviceId: String,
        accessToken: String
    )

    /**
     * The gateway bind and unbind calls take only the device id and gateway id, with no access
     * token in their parameters.
     */
    suspend fun bindDeviceGateway(
        deviceId: String,
        gatewayId: String
    ): DeviceGatewayBindResponse

    suspend fun unbindDeviceGateway(
        deviceId: String,
        gatewayId: String
    ): DeviceGatewayUnbindResponse

    /**
     * deviceId is nullable, so the list can be requested without naming a device.
     */
    suspend fun shareInvitationList(
        deviceId: String?
    ): ShareInvitationListResponse

    suspend fun updateShare(
        updateRequest: ShareUpdateRequest
    ): ShareUpdateResponse

    /**
     * The parameter is named updateRequest but is typed ShareDeleteRequest.
     */
    suspend fun deleteShare(
        updateRequest: ShareDeleteRequest
    ): ShareDeleteResponse

    /**
     * Deletion needs only the code id, unlike updateAccessCode, which also needs an access type
     * and a DeviceAccess body.
     */
    suspend fun deleteAccessCode(
        deviceId: String,
        codeId: Int,
        accessToken: String
    ): DeviceAccessDeleteResponse

    suspend fun updateUserSync(
        syncRequestModel: UserSyncUpdateRequest
    ): UserSyncUpdateResponse

    suspend fun getUserSync(
        userIds: UserSyncGetRequest
    ): UserSyncGetResponse

    /**
     * createAdminCode takes no code and returns nothing. updateAdminCode takes the new code string
     * and a token named token rather than accessToken.
     */
    suspend fun createAdminCode(
        deviceId: String,
        accessToken: String
    )

    suspend fun updateAdminCode(
        deviceId: String,
        token: String,
        code: String
    )

    suspend fun getOta(
        otaGetRequest: OtaGetRequest
    ): OtaGetResponse

    /**
     * The OTA kind is passed as a free String type together with an OtaInfo, and the result
     * arrives as an OtaStartResponse.
     */
    suspend fun startOta(
        deviceId: String,
        token: String,
        type: String,
        otaInfo: OtaInfo
    ): OtaStartResponse

    /**
     * Both invitation-creation calls return ShareInvitationCreateResponse. One starts from a
     * device id and token, the other from a prepared ShareInvitationShareShareEntity.
     */
    suspend fun createShareDeviceInvitation(
        deviceId: String,
        accessToken: String
    ): ShareInvitationCreateResponse

    suspend fun createShareEntityInvitation(
        shareEntity: ShareInvitationShareShareEntity
    ): ShareInvitationCreateResponse

    suspend fun getShareInvitation(
        invitationId: String
    ): ShareInvitationGetResponse

    suspend fun addShareInvitation(
        shareEntity: ShareInvitationAddRequest
    ): ShareInvitationAddResponse

    suspend fun checkShareInvitation(
        invitation: ShareInvitationCheckRequest
    ): ShareInvitationCheckResponse

    suspend fun getShareUser(
        userId: String
    ): ShareUserGetResponse

    /**
     * The update is sent as a raw String body, so the caller must serialize it before the call.
     */
    suspend fun updateShareUser(
        userId: String,
        accessToken: String,
        body:String
    ): ShareUserUpdateResponse

    suspend fun deleteShareUser(
        userId: String,
        accessToken: String
    ): ShareUserDeleteResponse

    suspend fun shareInvitation(
        invitation: ShareInvitationRequest
    ): ShareInvitationResponse

    /**
     * userId is nullable, while accessToken is required.
     */
    suspend fun deleteShareInvitation(
        userId: String?,
        accessToken: String
    ): ShareInvitationDeleteResponse

    /**
     * Here accessToken is typed Int, and credentialId defaults to null, so it can be left out.
     */
    suspend fun deleteUserCredential(
        userId: String?,
        accessToken: Int,
        credentialId: Int?=null
    ): UserCredentialDeleteResponse
}
