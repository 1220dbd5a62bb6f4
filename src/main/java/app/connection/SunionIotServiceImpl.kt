/*
 * Forwards every SunionIotService call to the RemoteDeviceRepository it is given and keeps no
 * state of its own, so the class imposes no order on calls. Most methods are one-line expression
 * bodies, whose return type is inferred from the repository method. Four use block bodies and so
 * return Unit whatever the repository returns. Some rename arguments on the way, moving them into
 * request objects or into differently named parameters. Three force nullable arguments to non-null
 * before calling the repository.
 */
package app.connection

import app.ble.endpoint.ProductionQuery
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BleRemoteRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceDeleteRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceGatewayBindRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceGatewayUnbindRequest
import com.vellemex.ikeyconnect.data.remote.api.OtaGetRequest
import com.vellemex.ikeyconnect.data.remote.api.OtaInfo
import com.vellemex.ikeyconnect.data.remote.api.RemoteDeviceRepository
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationShareShareEntity
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateRequest

/**
 * SunionIotService over the backend: each call goes to the RemoteDeviceRepository, which builds
 * the request body. The registry updates hand their arguments on in the repository's order:
 * device, owner (the access token), product (the gateway), the two flags, the value and the
 * setting. Calls that take a request object build it here.
 */
internal class SunionIotServiceImpl(private val repository: RemoteDeviceRepository) : SunionIotService {
    /**
     * Expression body: the return type is inferred from repository.getEndpoint, so a change there
     * changes this override's type, which must still match SunionIotService.
     */
    override suspend fun getEndpoint() = repository.getEndpoint()

    /**
     * The ProductionQuery goes through unchanged; the parameter name url is only a name.
     */
    override suspend fun getProduction(url: ProductionQuery) = repository.getProduction(url)

    override suspend fun checkOrientation(deviceId: String, accessToken: String) = repository.checkOrientation(deviceId, accessToken)

    /**
     * No checks here: a zero or negative count, or any timestamp, reaches the repository as given.
     */
    override suspend fun getEvent(deviceId: String, timestamp: Long, count: Int) = repository.getEvent(deviceId, timestamp, count)

    /** deviceId is the ticket that deviceProvision returned. */
    override suspend fun deviceProvisionCheck(deviceId: String) = repository.check(DeviceProvisionCheckRequest(ticket = deviceId))

    /**
     * The repository method is getRegistry, not getDeviceRegistry.
     */
    override suspend fun getDeviceRegistry(deviceId: String) = repository.getRegistry(deviceId)

    /**
     * Follows the registry order in full, ending with force. A null enabled or notify is passed on
     * as null.
     */
    override suspend fun updateGuidingCode(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, force: Boolean) =
        repository.updateGuidingCode(deviceId, accessToken, gatewayId, enabled, notify, value, force)

    /**
     * Block body: the repository's result is dropped and callers get Unit. name stands where value
     * stands in the other registry updates.
     */
    override suspend fun updateDeviceName(deviceId: String, accessToken: String, gatewayId: String, name: String) {
        repository.updateDeviceName(deviceId, accessToken, gatewayId, name)
    }

    /**
     * Reads by device id alone; no token is passed.
     */
    override suspend fun getAccessCode(deviceId: String) = repository.getAccessCode(deviceId)

    /** The arguments are the application, the model and the serial number; token binds to a thing. */
    override suspend fun deviceProvision(deviceId: String, accessToken: String, productKey: String, token: String?) =
        repository.create(DeviceProvisionRequest(applicationID = deviceId, model = accessToken, serialNumber = productKey, bindThingName = token))

    /**
     * The registry order with mode appended after force; mode is an Int passed on unchecked.
     */
    override suspend fun updateAutoLock(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, force: Boolean, mode: Int) =
        repository.updateAutoLock(deviceId, accessToken, gatewayId, enabled, notify, value, force, mode)

    /**
     * Same seven arguments in the same order as updateGuidingCode.
     */
    override suspend fun updateAutoOTA(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, force: Boolean) =
        repository.updateAutoOTA(deviceId, accessToken, gatewayId, enabled, notify, value, force)

    /**
     * Same argument shape as updateAutoOTA.
     */
    override suspend fun updateKeyPressBeep(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, force: Boolean) =
        repository.updateKeyPressBeep(deviceId, accessToken, gatewayId, enabled, notify, value, force)

    /**
     * Same argument shape again; only the repository method differs.
     */
    override suspend fun updateVacationMode(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, force: Boolean) =
        repository.updateVacationMode(deviceId, accessToken, gatewayId, enabled, notify, value, force)

    /**
     * location takes the last place, where force sits in the sibling updates.
     */
    override suspend fun updateLocation(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, location: String) =
        repository.updateLocation(deviceId, accessToken, gatewayId, enabled, notify, value, location)

    /**
     * ssid takes the last place, as location does in updateLocation.
     */
    override suspend fun updateSsid(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, ssid: String) =
        repository.updateSsid(deviceId, accessToken, gatewayId, enabled, notify, value, ssid)

    /**
     * model and bleModel may both be null and are passed on as null.
     */
    override suspend fun updateDeviceRegistry(deviceId: String, accessToken: String, gatewayId: String, enabled: Boolean?, notify: Boolean?, value: String, model: RegistryModel?, bleModel: BleModel?) =
        repository.updateDeviceRegistry(deviceId, accessToken, gatewayId, enabled, notify, value, model, bleModel)

    /**
     * Not in the registry order: the token comes last, after the code id, the access type id and
     * the DeviceAccess.
     */
    override suspend fun updateAccessCode(deviceId: String, codeId: Int, accessTypeId: Int, access: DeviceAccess, accessToken: String) =
        repository.updateAccessCode(deviceId, codeId, accessTypeId, access, accessToken)

    /**
     * Share data is read by device id alone.
     */
    override suspend fun getShare(deviceId: String) = repository.getShare(deviceId)

    /**
     * Read by device id alone; updateUserCredential below writes it.
     */
    override suspend fun getUserCredential(deviceId: String) = repository.getUserCredential(deviceId)

    /**
     * Takes the nested UserCredential, not a whole UserCredentialUpdateRequest, and passes it on
     * unchanged.
     */
    override suspend fun updateUserCredential(deviceId: String, credential: UserCredentialUpdateRequest.UserCredential) =
        repository.updateUserCredential(deviceId, credential)

    /**
     * Block body returning Unit. zone comes before value, and there are no flags and no force
     * argument.
     */
    override suspend fun updateTimezone(deviceId: String, accessToken: String, gatewayId: String, zone: String, value: String) {
        repository.updateTimezone(deviceId, accessToken, gatewayId, zone, value)
    }

    /**
     * The repository method is named list; the request is passed through unchanged.
     */
    override suspend fun getDeviceList(listRequest: DeviceListRequest) = repository.list(listRequest)

    /**
     * The BleRemoteRequest goes through as built by the caller.
     */
    override suspend fun bleRemote(bleRemoteRequest: BleRemoteRequest) = repository.bleRemote(bleRemoteRequest)

    /**
     * lock and unlock take the same device and token pair.
     */
    override suspend fun lock(deviceId: String, accessToken: String) = repository.lock(deviceId, accessToken)

    /**
     * Mirrors lock, going to the repository's unlock.
     */
    override suspend fun unlock(deviceId: String, accessToken: String) = repository.unlock(deviceId, accessToken)

    /**
     * The caller builds the DeviceAddRequest; nothing is added here.
     */
    override suspend fun addDevice(addRequest: DeviceAddRequest) = repository.addDevice(addRequest)

    /**
     * The parameter named addRequest carries a DeviceDeleteRequest.
     */
    override suspend fun deleteDevice(addRequest: DeviceDeleteRequest) = repository.deleteDevice(addRequest)

    /**
     * protrude and notProtrude below take the same pair and go to separate repository methods.
     */
    override suspend fun protrude(deviceId: String, accessToken: String) = repository.protrude(deviceId, accessToken)

    /**
     * Counterpart of protrude.
     */
    override suspend fun notProtrude(deviceId: String, accessToken: String) = repository.notProtrude(deviceId, accessToken)

    /**
     * Same device and token pair as lock.
     */
    override suspend fun searchable(deviceId: String, accessToken: String) = repository.searchable(deviceId, accessToken)

    /** The first argument is the gateway's thing name, the second the lock bound to it. */
    override suspend fun bindDeviceGateway(deviceId: String, gatewayId: String) =
        repository.bindDeviceGateway(DeviceGatewayBindRequest(gatewayThingName = deviceId, peripheralThingName = gatewayId))

    /**
     * Same mapping as bindDeviceGateway: the first argument becomes gatewayThingName and the
     * second peripheralThingName.
     */
    override suspend fun unbindDeviceGateway(deviceId: String, gatewayId: String) =
        repository.unbindDeviceGateway(DeviceGatewayUnbindRequest(gatewayThingName = deviceId, peripheralThingName = gatewayId))

    /**
     * deviceId!! throws NullPointerException on a null id before the repository is reached,
     * although the signature admits null.
     */
    override suspend fun shareInvitationList(deviceId: String?) = repository.shareInvitationList(deviceId!!)

    /**
     * The ShareUpdateRequest is passed through unchanged.
     */
    override suspend fun updateShare(updateRequest: ShareUpdateRequest) = repository.updateShare(updateRequest)

    /**
     * The parameter named updateRequest carries a ShareDeleteRequest.
     */
    override suspend fun deleteShare(updateRequest: ShareDeleteRequest) = repository.deleteShare(updateRequest)

    /**
     * The token comes last here, after the code id, as in updateAccessCode.
     */
    override suspend fun deleteAccessCode(deviceId: String, codeId: Int, accessToken: String) =
        repository.deleteAccessCode(deviceId, codeId, accessToken)

    /**
     * The request model goes through unchanged.
     */
    override suspend fun updateUserSync(syncRequestModel: UserSyncUpdateRequest) = repository.updateUserSync(syncRequestModel)

    /**
     * The parameter named userIds is a UserSyncGetRequest passed whole.
     */
    override suspend fun getUserSync(userIds: UserSyncGetRequest) = repository.getUserSync(userIds)

    /**
     * Block body: returns Unit whatever the repository returns.
     */
    override suspend fun createAdminCode(deviceId: String, accessToken: String) {
        repository.createAdminCode(deviceId, accessToken)
    }

    /**
     * Block body returning Unit; token then code pass on in that order.
     */
    override suspend fun updateAdminCode(deviceId: String, token: String, code: String) {
        repository.updateAdminCode(deviceId, token, code)
    }

    /**
     * The caller builds the OtaGetRequest.
     */
    override suspend fun getOta(otaGetRequest: OtaGetRequest) = repository.getOta(otaGetRequest)

    /**
     * type is a String and otaInfo an OtaInfo; both are passed on unchecked.
     */
    override suspend fun startOta(deviceId: String, token: String, type: String, otaInfo: OtaInfo) = repository.startOta(deviceId, token, type, otaInfo)

    /**
     * Creates the invitation from a device id and token, while createShareEntityInvitation below
     * takes a prepared entity instead.
     */
    override suspend fun createShareDeviceInvitation(deviceId: String, accessToken: String) =
        repository.createShareDeviceInvitation(deviceId, accessToken)

    /**
     * The ShareInvitationShareShareEntity goes through as built by the caller.
     */
    override suspend fun createShareEntityInvitation(shareEntity: ShareInvitationShareShareEntity) =
        repository.createShareEntityInvitation(shareEntity)

    /**
     * Looked up by invitation id alone.
     */
    override suspend fun getShareInvitation(invitationId: String) = repository.getShareInvitation(invitationId)

    /**
     * The parameter named shareEntity is a ShareInvitationAddRequest.
     */
    override suspend fun addShareInvitation(shareEntity: ShareInvitationAddRequest) = repository.addShareInvitation(shareEntity)

    /**
     * The check request goes through unchanged.
     */
    override suspend fun checkShareInvitation(invitation: ShareInvitationCheckRequest) = repository.checkShareInvitation(invitation)

    /**
     * Read by user id alone; updateShareUser and deleteShareUser below add the token.
     */
    override suspend fun getShareUser(userId: String) = repository.getShareUser(userId)

    /**
     * body is a String passed on as is.
     */
    override suspend fun updateShareUser(userId: String, accessToken: String, body: String) = repository.updateShareUser(userId, accessToken, body)

    /**
     * Takes the same user and token pair as updateShareUser, without the body.
     */
    override suspend fun deleteShareUser(userId: String, accessToken: String) = repository.deleteShareUser(userId, accessToken)

    /**
     * The ShareInvitationRequest goes through unchanged.
     */
    override suspend fun shareInvitation(invitation: ShareInvitationRequest) = repository.shareInvitation(invitation)

    /**
     * userId!! works as in shareInvitationList: a null id throws NullPointerException before any
     * request.
     */
    override suspend fun deleteShareInvitation(userId: String?, accessToken: String) = repository.deleteShareInvitation(userId!!, accessToken)

    /**
     * accessToken is an Int here, unlike the String tokens elsewhere, and goes through unchanged.
     * A null credentialId stays null, while a null userId throws NullPointerException.
     */
    override suspend fun deleteUserCredential(userId: String?, accessToken: Int, credentialId: Int?) =
        repository.deleteUserCredential(userId!!, accessToken, credentialId)
}
