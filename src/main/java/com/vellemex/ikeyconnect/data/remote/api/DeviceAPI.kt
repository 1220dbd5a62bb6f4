/*
 * Declares the Retrofit client for the app's device back end, covering devices, gateways, shares
 * and invitations, user credentials, events, the registry, the device shadow, OTA and production
 * data. Each method maps to exactly one POST route, relative to the Retrofit base URL, and sends
 * its single request object as the body through whatever converter the Retrofit instance is built
 * with. Because every method is a suspend function returning the body type directly, Retrofit
 * returns the decoded body on a 2xx status, throws HttpException on any other status, and throws
 * IOException on network failure. The interface keeps no state, so any required call order is up
 * to its callers.
 */
package com.vellemex.ikeyconnect.data.remote.api

import com.vellemex.core.ble.entity.ProductionGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionCheckResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceShadowUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceShadowUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.EventGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.EventGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCreateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCreateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import app.ble.endpoint.ProductionQuery
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. No route starts with a
 * slash, so each path is appended to the base URL's own path, and Retrofit rejects a base URL that
 * does not end in "/".
 */
interface DeviceAPI {
    @POST("device/add")
    suspend fun addDevice(@Body addDeviceRequest: DeviceAddRequest): DeviceAddResponse

    @POST("share-invitation/add")
    suspend fun addShareInvitation(@Body shareInvitationAddRequest: ShareInvitationAddRequest): ShareInvitationAddResponse

    /**
     * Binding and unbinding a gateway (unbindDeviceGateway) use sibling routes and separate
     * request and response types, so a change to one does not affect the other.
     */
    @POST("device-gateway/bind")
    suspend fun bindDeviceGateway(@Body deviceGatewayBindRequest: DeviceGatewayBindRequest): DeviceGatewayBindResponse

    /**
     * Like every method here, this returns the decoded body rather than a Retrofit Response
     * wrapper, so callers never see the status code or headers; a failing status only reaches them
     * as an exception.
     */
    @POST("remote/ble")
    suspend fun bleRemote(@Body bleRemoteRequest: BleRemoteRequest): BleRemoteResponse

    @POST("share-invitation/check")
    suspend fun checkShareInvitation(@Body shareInvitationCheckRequest: ShareInvitationCheckRequest): ShareInvitationCheckResponse

    @POST("share-invitation/create")
    suspend fun createShareInvitation(@Body shareInvitationCreateRequest: ShareInvitationCreateRequest): ShareInvitationCreateResponse

    @POST("device/delete")
    suspend fun deleteDevice(@Body deviceDeleteRequest: DeviceDeleteRequest): DeviceDeleteResponse

    @POST("share/delete")
    suspend fun deleteShare(@Body shareDeleteRequest: ShareDeleteRequest): ShareDeleteResponse

    @POST("share-invitation/delete")
    suspend fun deleteShareInvitation(@Body shareInvitationDeleteRequest: ShareInvitationDeleteRequest): ShareInvitationDeleteResponse

    @POST("share-user/delete")
    suspend fun deleteShareUser(@Body deleteShareUserRequest: ShareUserDeleteRequest): ShareUserDeleteResponse

    @POST("user-credential/delete")
    suspend fun deleteUserCredential(@Body userCredentialDeleteRequest: UserCredentialDeleteRequest): UserCredentialDeleteResponse

    @POST("device-access/delete")
    suspend fun deviceAccessDelete(@Body deviceAccessDeleteRequest: DeviceAccessDeleteRequest): DeviceAccessDeleteResponse

    @POST("device-access/get")
    suspend fun deviceAccessGet(@Body deviceAccessGetRequest: DeviceAccessGetRequest): DeviceAccessGetResponse

    @POST("device-access/update")
    suspend fun deviceAccessUpdate(@Body deviceAccessUpdateRequest: DeviceAccessUpdateRequest): DeviceAccessUpdateResponse

    @POST("device-event/get")
    suspend fun deviceEventGet(@Body deviceEventGetRequest: DeviceEventGetRequest): DeviceEventGetResponse

    @POST("device-event/update")
    suspend fun deviceEventUpdate(@Body deviceEventUpdateRequest: DeviceEventUpdateRequest): DeviceEventUpdateResponse

    /**
     * Reads such as this list call still use POST, so their parameters travel in the
     * JSON-free-form request body defined by the request type rather than in a query string.
     */
    @POST("device-list/get")
    suspend fun deviceList(@Body deviceListRequest: DeviceListRequest): DeviceListResponse

    /**
     * This route has no suffix and is matched exactly, so it is a separate call from
     * "device-provision/check" below and is not a prefix of it.
     */
    @POST("device-provision")
    suspend fun deviceProvision(@Body deviceProvisionRequest: DeviceProvisionRequest): DeviceProvisionResponse

    @POST("device-provision/check")
    suspend fun deviceProvisionCheck(@Body deviceProvisionCheckRequest: DeviceProvisionCheckRequest): DeviceProvisionCheckResponse

    /**
     * The route comes only from the annotation; the request and response types here carry no
     * "Device" prefix, yet the call still goes to device-registry/get.
     */
    @POST("device-registry/get")
    suspend fun deviceRegistryGet(@Body registryGetRequest: RegistryGetRequest): RegistryGetResponse

    @POST("device-registry/update")
    suspend fun deviceRegistryUpdate(@Body deviceRegistryUpdateRequest: DeviceRegistryUpdateRequest): DeviceRegistryUpdateResponse

    /**
     * This method and the next two post the same type to the same route, so Retrofit sends
     * identical requests for all three. The server can only tell a lock update from a run-check or
     * searchable update by the fields set in DeviceShadowUpdateRequest, and renaming a method
     * changes nothing on the wire.
     */
    @POST("device-shadow/update")
    suspend fun deviceShadowUpdateLock(@Body deviceShadowUpdateRequest: DeviceShadowUpdateRequest): DeviceShadowUpdateResponse

    @POST("device-shadow/update")
    suspend fun deviceShadowUpdateRunCheck(@Body deviceShadowUpdateRequest: DeviceShadowUpdateRequest): DeviceShadowUpdateResponse

    @POST("device-shadow/update")
    suspend fun deviceShadowUpdateSearchable(@Body deviceShadowUpdateRequest: DeviceShadowUpdateRequest): DeviceShadowUpdateResponse

    @POST("event/get")
    suspend fun eventGet(@Body eventGetRequest: EventGetRequest): EventGetResponse

    /**
     * Reading OTA state and starting an OTA (startOta) are separate routes with their own request
     * types.
     */
    @POST("ota/get")
    suspend fun getOta(@Body otaGetRequest: OtaGetRequest): OtaGetResponse

    /**
     * The x-api-key header is the only header this interface sets, and only this call sends it.
     * Its default is a Kotlin default argument applied at the call site, so Retrofit sees whatever
     * value the caller ends up passing. Because apiKey comes before the body, a caller that relies
     * on the default must pass productionQuery by name, as in getProduction(productionQuery =
     * query). The body and response types come from BLE-side packages rather than the iot model
     * package used everywhere else.
     */
    @POST("production/get")
    suspend fun getProduction(
        @Header("x-api-key") apiKey: String = "YOUR_API_KEY",
        @Body productionQuery: ProductionQuery,
    ): ProductionGetResponse

    @POST("share/get")
    suspend fun getShare(@Body shareGetRequest: ShareGetRequest): ShareGetResponse

    @POST("share-invitation/get")
    suspend fun getShareInvitation(@Body shareInvitationGetRequest: ShareInvitationGetRequest): ShareInvitationGetResponse

    @POST("share-user/get")
    suspend fun getShareUser(@Body getShareUserRequest: ShareUserGetRequest): ShareUserGetResponse

    @POST("user-credential/get")
    suspend fun getUserCredential(@Body getCardInfoRequest: UserCredentialGetRequest): UserCredentialGetResponse

    /**
     * This bare route is distinct from the share-invitation/add, /check, /create, /delete, /get
     * and /list routes, each of which has its own request and response pair.
     */
    @POST("share-invitation")
    suspend fun shareInvitation(@Body shareInvitationRequest: ShareInvitationRequest): ShareInvitationResponse

    @POST("share-invitation/list")
    suspend fun shareInvitationList(@Body shareInvitationListRequest: ShareInvitationListRequest): ShareInvitationListResponse

    @POST("ota/start")
    suspend fun startOta(@Body otaStartRequest: OtaStartRequest): OtaStartResponse

    /**
     * This must stay paired with bindDeviceGateway, since the two routes differ only in their last
     * segment.
     */
    @POST("device-gateway/unbind")
    suspend fun unbindDeviceGateway(@Body deviceGatewayUnbindRequest: DeviceGatewayUnbindRequest): DeviceGatewayUnbindResponse

    @POST("share/update")
    suspend fun updateShare(@Body shareUpdateRequest: ShareUpdateRequest): ShareUpdateResponse

    @POST("share-user/update")
    suspend fun updateShareUser(@Body updateShareUserRequest: ShareUserUpdateRequest): ShareUserUpdateResponse

    /**
     * The credential get, update and delete calls share the user-credential prefix but take three
     * different request types, so a caller cannot pass one call's request to another.
     */
    @POST("user-credential/update")
    suspend fun updateUserCredential(@Body updateCardInfoRequest: UserCredentialUpdateRequest): UserCredentialUpdateResponse

    /**
     * The user-sync read and write form a pair on the same prefix, with separate request and
     * response types for each direction.
     */
    @POST("user-sync/get")
    suspend fun userSyncGet(@Body userSyncGetRequest: UserSyncGetRequest): UserSyncGetResponse

    @POST("user-sync/update")
    suspend fun userSyncUpdate(@Body userSyncUpdateRequest: UserSyncUpdateRequest): UserSyncUpdateResponse
}
