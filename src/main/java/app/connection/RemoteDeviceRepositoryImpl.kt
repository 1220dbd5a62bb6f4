/*
 * Implements the remote device repository by turning app-level arguments into request objects for
 * the device API and returning its responses, or nothing for shadow commands. Shadow commands
 * (lock, unlock, searchable, bolt, orientation) build a desired lock-state model keyed by the lock
 * MAC and post it to one of three shadow endpoints. Registry setters all build their request
 * through DeviceRegistryUpdateRequest.create, each filling one setting model. Access codes, user
 * credentials, user sync and sharing get their own request types. The class keeps no mutable state
 * beyond its two injected APIs, and none of its methods depend on being called in a particular
 * order.
 */
package app.connection

import app.ble.endpoint.ProductionQuery
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BleRemoteRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceDeleteRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceGatewayBindRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceGatewayBindResponse
import com.vellemex.ikeyconnect.data.remote.api.DeviceGatewayUnbindRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceGatewayUnbindResponse
import com.vellemex.ikeyconnect.data.remote.api.OtaGetRequest
import com.vellemex.ikeyconnect.data.remote.api.OtaInfo
import com.vellemex.ikeyconnect.data.remote.api.OtaStartRequest
import com.vellemex.ikeyconnect.data.remote.api.OtaStartResponse
import com.vellemex.ikeyconnect.data.remote.api.RemoteDeviceRepository
import com.vellemex.ikeyconnect.ui.common.model.iot.AdminCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceProvisionRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateAutoLockRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateAutoOTARequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateDeviceNameRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateLocationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateOperatorVoiceRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdatePreambleRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateSettingRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateSsidRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateTimezoneRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateVacationModeRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceShadowUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.Index
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCreateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCreateResource
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCreateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationShare
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationShareAttributes
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationShareShareEntity
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserDeleteShareTo
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserGetRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserShareToAttributes
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUserUpdateShareTo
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

/**
 * Only getEndpoint uses endpointApi; every other method goes through deviceApi. Each call waits
 * for the API result and lets whatever it raises pass to the caller unchanged, since nothing here
 * catches.
 */
internal class RemoteDeviceRepositoryImpl(private val deviceApi: DeviceAPI, private val endpointApi: DeviceEndpointAPI): RemoteDeviceRepository {
    /** for remote */
    override suspend fun getEndpoint() = endpointApi.getEndpoint()


    /**
     * Only the ticket field of the provision response is returned, so callers never see the rest
     * of that response.
     */
    override suspend fun create(pairingCode: DeviceProvisionRequest) = deviceApi.deviceProvision(pairingCode).ticket

    /**
     * The method takes the request object whole, and the API's response goes back unchanged; the
     * pairingCode name is reused for unrelated request types in the methods below.
     */
    override suspend fun list(pairingCode: DeviceListRequest) = deviceApi.deviceList(pairingCode)

    override suspend fun check(pairingCode: DeviceProvisionCheckRequest) = deviceApi.deviceProvisionCheck(pairingCode)

    override suspend fun bleRemote(pairingCode: BleRemoteRequest) = deviceApi.bleRemote(pairingCode)

    override suspend fun addDevice(pairingCode: DeviceAddRequest) = deviceApi.addDevice(pairingCode)

    override suspend fun deleteDevice(pairingCode: DeviceDeleteRequest) = deviceApi.deleteDevice(pairingCode)

    /**
     * The bare deviceId is wrapped in a RegistryGetRequest, so callers do not build the request
     * themselves.
     */
    override suspend fun getRegistry(deviceId: String): RegistryGetResponse = deviceApi.deviceRegistryGet(RegistryGetRequest(deviceId))

    /**
     * The query is passed by name to the API's productionQuery parameter and is not changed here.
     */
    override suspend fun getProduction(productionQuery: ProductionQuery) = deviceApi.getProduction(productionQuery = productionQuery)

    /**
     * Lock and unlock share deviceShadowUpdateLock and differ only in the flag strings: lock sends
     * "T" for both lockState.lockState and plugStatus.plugStatus, and unlock sends "F" for both. The two
     * fields are always set together by these methods.
     */
    override suspend fun lock(deviceId: String, lockMac: String) {
        val lockState = DeviceShadowUpdateRequest.Desired.LockState(lockState = "T")
        val plugStatus = DeviceShadowUpdateRequest.Desired.PlugStatus(plugStatus = "T")
        // The lock MAC goes in as the model key of the desired state, next to the lock and plug
        // flags built just above.
        val desired = DeviceShadowUpdateRequest.Desired.getDesiredModel(
            model = lockMac,
            state = lockState,
            status = plugStatus,
        )
        // run hands the request in as this. Its result is dropped because the method has a block
        // body and returns Unit, so callers get no response.
        DeviceShadowUpdateRequest(deviceId, desired).run {
            deviceApi.deviceShadowUpdateLock(this)
        }
    }

    override suspend fun unlock(deviceId: String, lockMac: String) {
        val lockState = DeviceShadowUpdateRequest.Desired.LockState(lockState = "F")
        val plugStatus = DeviceShadowUpdateRequest.Desired.PlugStatus(plugStatus = "F")
        val desired = DeviceShadowUpdateRequest.Desired.getDesiredModel(
            model = lockMac,
            state = lockState,
            status = plugStatus,
        )
        // As in lock, the response from the lock shadow endpoint is thrown away and the method
        // returns Unit.
        DeviceShadowUpdateRequest(deviceId, desired).run {
            deviceApi.deviceShadowUpdateLock(this)
        }
    }

    /**
     * Unlike lock and unlock, this sets only searchable on the lock state, with no plug status, and
     * posts to the separate searchable shadow endpoint.
     */
    override suspend fun searchable(deviceId: String, lockMac: String) {
        // The searchable value is the current time in whole seconds, not milliseconds.
        val now = System.currentTimeMillis()
        // Example: 1700000000123 ms divided by 1000 gives 1700000000, which fits in an Int. toInt
        // keeps only the low 32 bits of the Long, so a second count above Int.MAX_VALUE
        // (2147483647) would wrap.
        val searchTo = (now / 1000).toInt()
        val lockState = DeviceShadowUpdateRequest.Desired.LockState(searchable = searchTo)
        val desired = DeviceShadowUpdateRequest.Desired.getDesiredModel(
            model = lockMac,
            state = lockState,
        )
        DeviceShadowUpdateRequest(deviceId, desired).run {
            deviceApi.deviceShadowUpdateSearchable(this)
        }
    }

    /**
     * Protrude and notProtrude reuse the lock shadow endpoint but set only the securitybolt flag ("T" or
     * "F"). They leave lock and plug status out of the desired model.
     */
    override suspend fun protrude(deviceId: String, lockMac: String) {
        val lockState = DeviceShadowUpdateRequest.Desired.LockState(securitybolt = "T")
        val desired = DeviceShadowUpdateRequest.Desired.getDesiredModel(
            model = lockMac,
            state = lockState,
        )
        // The bolt flag goes to the same lock shadow endpoint as lock and unlock. The method
        // returns Unit and drops the response.
        DeviceShadowUpdateRequest(deviceId, desired).run {
            deviceApi.deviceShadowUpdateLock(this)
        }
    }

    override suspend fun notProtrude(deviceId: String, lockMac: String) {
        val lockState = DeviceShadowUpdateRequest.Desired.LockState(securitybolt = "F")
        val desired = DeviceShadowUpdateRequest.Desired.getDesiredModel(
            model = lockMac,
            state = lockState,
        )
        // The same lock shadow endpoint is used as in protrude, with only the bolt flag changed to
        // "F".
        DeviceShadowUpdateRequest(deviceId, desired).run {
            deviceApi.deviceShadowUpdateLock(this)
        }
    }

    /**
     * ownerId fills the deviceName slot, productId activeMode and wssToken model, as in the other
     * single-setting registry setters. The online and active parameters are not passed into the
     * request.
     */
    override suspend fun updateSsid(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, ssid: String): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateSsidRequest.Model(ssid = ssid),
        )
        // The registry update response is returned to the caller, unlike the shadow commands,
        // which return Unit.
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * The timestamp is sent as the direction field and posted to the run-check shadow endpoint
     * instead of the lock endpoint.
     */
    override suspend fun checkOrientation(deviceId: String, lockMac: String) {
        val now = System.currentTimeMillis()
        // Unlike searchable, the second count is kept as a Long and turned into a decimal string,
        // so 1700000000123 ms becomes "1700000000" with no Int wrap.
        val operate = (now / 1000).toString()
        val lockState = DeviceShadowUpdateRequest.Desired.LockState(direction = operate)
        val desired = DeviceShadowUpdateRequest.Desired.getDesiredModel(
            model = lockMac, state = lockState,
        )
        // This is the same constructor as in the other shadow calls, here with named arguments
        // thingName and desired.
        DeviceShadowUpdateRequest(thingName = deviceId, desired = desired).run {
            deviceApi.deviceShadowUpdateRunCheck(this)
        }
    }

    /**
     * Only the auto-lock model is set. autoLockDelay is passed through unchecked, so any range
     * rule lies with the API.
     */
    override suspend fun updateAutoLock(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, autoLockEnabled: Boolean, autoLockDelay: Int): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateAutoLockRequest.Model(
                autoLock = autoLockEnabled.boolToCode(), autoLockDelay = autoLockDelay
            )
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * This has the same shape as updateAutoLock, but the model carries only vacationMode, turned
     * from a Boolean by boolToCode.
     */
    override suspend fun updateVacationMode(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, vacationModeEnabled: Boolean): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateVacationModeRequest.Model(vacationMode = vacationModeEnabled.boolToCode())
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * The key-press beep setting is stored in the registry field named operatorVoice.
     */
    override suspend fun updateKeyPressBeep(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, keyPressBeep: Boolean): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateOperatorVoiceRequest.Model(operatorVoice = keyPressBeep.boolToCode())
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * Here the new deviceName fills both the top-level deviceName slot and the model's deviceName.
     * The other setters put ownerId in that slot instead.
     */
    override suspend fun updateDeviceName(deviceId: String, deviceName: String, productId: String, wssToken: String): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = deviceName,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateDeviceNameRequest.Model(deviceName = deviceName)
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * The location string is sent as given, with no trimming or empty check here.
     */
    override suspend fun updateLocation(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, location: String): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateLocationRequest.Model(location = location)
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * The auto-OTA flag is converted with boolToCode like the other Boolean settings before it is
     * put in the model.
     */
    override suspend fun updateAutoOTA(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, autoOTAEnabled: Boolean): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateAutoOTARequest.Model(autoOTA = autoOTAEnabled.boolToCode())
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * The guiding-code setting is stored in the registry field named preamble.
     */
    override suspend fun updateGuidingCode(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, guidingCodeEnabled: Boolean): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdatePreambleRequest.Model(preamble = guidingCodeEnabled.boolToCode())
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    override suspend fun updateDeviceRegistry(deviceId: String, ownerId: String, productId: String, online: Boolean?, active: Boolean?, wssToken: String, registryModel: RegistryModel?, bleModel: BleModel?): DeviceRegistryUpdateResponse {
        // If registryModel is null, settingModel is null and the request carries no setting model.
        // Otherwise each listed field is copied from the registry model by the same name through
        // the run receiver.
        val settingModel = registryModel?.run {
            DeviceRegistryUpdateSettingRequest.Model(
                gatewayToken = gatewayToken,
                location = location,
                preamble = preamble,
                virtualCode = virtualCode,
                vacationMode = vacationMode,
                autoLock = autoLock,
                autoLockDelay = autoLockDelay,
                operatorVoice = operatorVoice,
                voiceType = voiceType,
                voiceValue = voiceValue,
                showFastPassageMode = showFastPassageMode,
                sabbathMode = sabbathMode,
                voiceLanguage = voiceLanguage,
                timezone = timezone,
                bluetooth = bluetooth,
                twoFA = twoFA,
                autoOTA = autoOTA,
            )
        }
        // This is the only setter that forwards online as offlineNotify, active as
        // statusNotification, and a caller-supplied bleModel; each of them may be null.
        val request = DeviceRegistryUpdateRequest.create(thingName = deviceId, deviceName = ownerId, activeMode = productId, model = wssToken, offlineNotify = online, statusNotification = active, deviceModel = settingModel, bleModel = bleModel)
        return deviceApi.deviceRegistryUpdate(request)
    }

    /**
     * The timezone string is sent twice: in the timezone setting model and as timeZone in a
     * BleModel.
     */
    override suspend fun updateTimezone(deviceId: String, ownerId: String, productId: String, wssToken: String, timezone: String): DeviceRegistryUpdateResponse {
        val request = DeviceRegistryUpdateRequest.create(
            thingName = deviceId,
            deviceName = ownerId,
            activeMode = productId,
            model = wssToken,
            deviceModel = DeviceRegistryUpdateTimezoneRequest.Model(timezone = timezone),
            // A BLE lock's registry entry (KD0, TD0, TLR0, TNRFp00) takes its time zone as a BleModel.
            bleModel = BleModel(timeZone = timezone)
        )
        return deviceApi.deviceRegistryUpdate(request)
    }

    override suspend fun getEvent(deviceId: String, eventTime: Long, prev: Int): DeviceEventGetResponse {
        // eventTime is sent as the timePoint to read events from, and prev as the maximum number
        // of events to return.
        val request = DeviceEventGetRequest(thingName = deviceId, timePoint = eventTime,  maximum = prev)
        return deviceApi.deviceEventGet(request)
    }

    /**
     * The OTA query object is passed through, and the API's OtaInfo-bearing response comes back
     * unchanged.
     */
    override suspend fun getOta(pairingCode: OtaGetRequest) = deviceApi.getOta(pairingCode)

    override suspend fun startOta(deviceId: String, productKey: String, version: String, otaInfo: OtaInfo): OtaStartResponse {
        // The arguments are positional, so their order must match OtaStartRequest.create:
        // deviceId, productKey, version, otaInfo.
        val request = OtaStartRequest.create(deviceId, productKey, version, otaInfo)
        return deviceApi.startOta(request)
    }

    /**
     * The bind request is built by the caller and only forwarded here.
     */
    override suspend fun bindDeviceGateway(request: DeviceGatewayBindRequest): DeviceGatewayBindResponse {
        return deviceApi.bindDeviceGateway(request)
    }

    /**
     * Unbinding mirrors bindDeviceGateway: the caller-built request is forwarded and its response
     * returned.
     */
    override suspend fun unbindDeviceGateway(request: DeviceGatewayUnbindRequest): DeviceGatewayUnbindResponse {
        return deviceApi.unbindDeviceGateway(request)
    }

    override suspend fun createAdminCode(deviceId: String, adminCode: String): DeviceAccessUpdateResponse {
        // A new admin code has no previous code
        val request = DeviceAccessUpdateRequest(
            thingName = deviceId, type = "AdminCode",
            AdminCode = AdminCode(code = adminCode, oldCode = ""),
        )
        return deviceApi.deviceAccessUpdate(request)
    }

    /**
     * Same request as createAdminCode, but oldCode carries the caller's previous admin code in
     * place of the empty string.
     */
    override suspend fun updateAdminCode(deviceId: String, adminCode: String, previousAdminCode: String): DeviceAccessUpdateResponse {
        val request = DeviceAccessUpdateRequest(
            thingName = deviceId, type = "AdminCode",
            AdminCode = AdminCode(code = adminCode, oldCode = previousAdminCode),
        )
        return deviceApi.deviceAccessUpdate(request)
    }

    override suspend fun getAccessCode(deviceId: String): DeviceAccessGetResponse {
        // A single page is asked for, starting at offset 0 with at most 2000 entries, so entries
        // past the first 2000 are not fetched by this call. The third constructor argument is
        // passed positionally as null.
        val request = DeviceAccessGetRequest(
            deviceIdentity = deviceId,
            type = "AccessCode",
            null,
            count = 2000,
            offset = 0,
        )
        return deviceApi.deviceAccessGet(request)
    }

    override suspend fun updateAccessCode(
        deviceId: String,
        index: Int,
        accessId: Int,
        accessCode: DeviceAccess,
        accessCodeDetails: String,
    ): DeviceAccessUpdateResponse {
        // The request's accessType comes from accessId, not from the index parameter.
        val request = DeviceAccessUpdateRequest.create(
            thingName = deviceId,
            accessType = accessId,
            code = accessCode,
        )
        // The DeviceAccess object is passed whole as code, and the result of the access update
        // comes back as returned by the API.
        return deviceApi.deviceAccessUpdate(request)
    }

    override suspend fun deleteAccessCode(deviceId: String, index: Int, accessCode: String): DeviceAccessDeleteResponse {
        // The entry to delete is found only by type "AccessCode" and the wrapped index.
        val request = DeviceAccessDeleteRequest(
            thingName = deviceId, type = "AccessCode",
            AccessCode = Index(index = index)
        )
        return deviceApi.deviceAccessDelete(request)
    }

    /**
     * The share update request is built by the caller and forwarded unchanged.
     */
    override suspend fun updateShare(updateShareRequest: ShareUpdateRequest): ShareUpdateResponse {
        return deviceApi.updateShare(updateShareRequest)
    }

    /**
     * The delete request is forwarded as given, with no checks on it here.
     */
    override suspend fun deleteShare(deleteShareRequest: ShareDeleteRequest): ShareDeleteResponse {
        return deviceApi.deleteShare(deleteShareRequest)
    }

    override suspend fun getUserCredential(deviceId: String): UserCredentialGetResponse {
        // Only the device id is sent, so the API decides which credentials come back.
        val request = UserCredentialGetRequest(thingName = deviceId)
        return deviceApi.getUserCredential(request)
    }

    override suspend fun updateUserCredential(
        deviceId: String,
        userCredential: UserCredentialUpdateRequest.UserCredential,
    ): UserCredentialUpdateResponse {
        // The credential object from the caller is paired with the device id as given.
        val request = UserCredentialUpdateRequest(
            thingName = deviceId,
            userCredential = userCredential,
        )
        return deviceApi.updateUserCredential(request)
    }

    override suspend fun deleteUserCredential(
        deviceId: String,
        id: Int,
        credentialType: Int?,
    ): UserCredentialDeleteResponse {
        // id becomes userIndex and credentialType becomes credentialIndex. A null credentialType
        // is passed through as null.
        val userCredential = UserCredentialDeleteRequest.UserCredential(
            userIndex = id,
            credentialIndex = credentialType,
        )
        val request = UserCredentialDeleteRequest(
            thingName = deviceId,
            userCredential = userCredential,
        )
        return deviceApi.deleteUserCredential(request)
    }

    /**
     * User sync get and update both pass caller-built requests straight to the API.
     */
    override suspend fun getUserSync(request: UserSyncGetRequest): UserSyncGetResponse {
        return deviceApi.userSyncGet(request)
    }

    override suspend fun updateUserSync(request: UserSyncUpdateRequest): UserSyncUpdateResponse {
        return deviceApi.userSyncUpdate(request)
    }

    /**
     * The invitation check, add and share-invitation calls below are plain pass-throughs of
     * caller-built requests.
     */
    override suspend fun checkShareInvitation(request: ShareInvitationCheckRequest): ShareInvitationCheckResponse {
        return deviceApi.checkShareInvitation(request)
    }

    override suspend fun addShareInvitation(request: ShareInvitationAddRequest): ShareInvitationAddResponse {
        return deviceApi.addShareInvitation(request)
    }

    override suspend fun getShareInvitation(shareId: String): ShareInvitationGetResponse {
        // shareId is sent as the request's token field, not as a thingName.
        val request = ShareInvitationGetRequest(token = shareId)
        return deviceApi.getShareInvitation(request)
    }

    override suspend fun deleteShareInvitation(shareId: String, invitationId: String): ShareInvitationDeleteResponse {
        // shareId goes in as thingName and invitationId as token, so the two strings must not be
        // swapped.
        val request = ShareInvitationDeleteRequest(thingName = shareId, token = invitationId)
        return deviceApi.deleteShareInvitation(request)
    }

    override suspend fun getShare(shareId: String): ShareGetResponse {
        // Here shareId is sent as thingName, unlike getShareInvitation, which sends it as a token.
        val request = ShareGetRequest(thingName = shareId)
        return deviceApi.getShare(request)
    }

    override suspend fun shareInvitation(request: ShareInvitationRequest): ShareInvitationResponse {
        return deviceApi.shareInvitation(request)
    }

    /**
     * Exactly one share is sent in share. Its resource names the entity with deviceIdentity set to
     * null, and it has no attributes.
     */
    override suspend fun createShareEntityInvitation(entity: ShareInvitationShareShareEntity): ShareInvitationCreateResponse {
        val request = ShareInvitationCreateRequest(
            share = listOf(
                ShareInvitationShare(
                    resource = ShareInvitationCreateResource(shareEntity = entity, deviceIdentity = null),
                    attributes = null
                )
            )
        )
        // The response of the create-invitation endpoint is returned as is; the device variant
        // below uses the same endpoint.
        return deviceApi.createShareInvitation(request)
    }

    /**
     * This mirrors the entity variant, but here deviceIdentity is set and shareEntity is null, and
     * unlockPermission travels in the attributes.
     */
    override suspend fun createShareDeviceInvitation(resourceId: String, unlockPermission: String): ShareInvitationCreateResponse {
        val request = ShareInvitationCreateRequest(share = listOf(ShareInvitationShare(
            resource = ShareInvitationCreateResource(deviceIdentity = resourceId, shareEntity = null),
            attributes = ShareInvitationShareAttributes(userRole = unlockPermission)
        )))
        // Both invitation variants post to the same createShareInvitation endpoint and differ only
        // in the resource and attributes they fill.
        return deviceApi.createShareInvitation(request)
    }

    override suspend fun shareInvitationList(resourceId: String): ShareInvitationListResponse {
        // resourceId is sent as thingName to list that resource's invitations.
        val request = ShareInvitationListRequest(thingName = resourceId)
        return deviceApi.shareInvitationList(request)
    }

    /**
     * The filter holds a single-element deviceIdentity list, so only users for this one shareId are
     * requested.
     */
    override suspend fun getShareUser(shareId: String): ShareUserGetResponse {
        val request = ShareUserGetRequest(
            ShareUserGetRequest.Filter(
                deviceIdentity = listOf(shareId)
            )
        )
        // The user list for the share comes back from the API unchanged.
        return deviceApi.getShareUser(request)
    }

    /**
     * shareTo always holds exactly one user, so each call changes the permission of a single
     * user on the share.
     */
    override suspend fun updateShareUser(shareId: String, userId: String, unlockPermission: String): ShareUserUpdateResponse {
        val request = ShareUserUpdateRequest(
            deviceIdentity = shareId,
            shareTo = listOf(
                ShareUserUpdateShareTo(
                    userIdentity = userId,
                    attributes = ShareUserShareToAttributes(userRole = unlockPermission)
                )
            )
        )
        // userId is sent as userIdentity, and unlockPermission goes in as the userRole attribute.
        return deviceApi.updateShareUser(request)
    }

    /**
     * shareTo holds exactly one user id, so each call removes one user from the share.
     */
    override suspend fun deleteShareUser(shareId: String, userId: String): ShareUserDeleteResponse {
        val request = ShareUserDeleteRequest(
            deviceIdentity = shareId,
            shareTo = listOf(ShareUserDeleteShareTo(userIdentity = userId))
        )
        // No role or attributes are sent on delete; only the user identity is named.
        return deviceApi.deleteShareUser(request)
    }
}
