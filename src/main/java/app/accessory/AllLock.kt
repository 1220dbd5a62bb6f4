/*
 * Dispatches each lock operation by the firmware family of the current device. It reads the model
 * from lockState and tests it against the FirmwareModels lists in a fixed order, mostly BLE1, then
 * BLE2, then the BLE3 lock (or BLE3) list, with BLE2 Wi-Fi and plug lists where they apply, so a
 * model in more than one list takes the first branch that matches. A matching family either hands
 * off to an injected use case or has a command built here and run through a shared pipeline:
 * createCommand(opcode, key, payload), sendBytes with a tag, a response filter, take(1), a result
 * mapper, flowOn(Dispatchers.IO), a catch handler and single(). Most methods need lockState set,
 * or requireStateOrNull throws NoDeviceException, and need the shared BLE link up, or they throw
 * NotConnectedException. Unmatched models get a neutral answer such as false, an empty list,
 * Unsupported or an empty report, except setLockState, which throws.
 */
package app.accessory

import com.polidea.rxandroidble2.NotificationSetupMode
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.byteLength
import app.ble.codec.digitStringToBytes
import app.ble.codec.hexToBytes
import app.ble.codec.intToBytesLittleEndian
import app.ble.codec.shortToBytesLittleEndian
import app.ble.codec.stringToBytes
import app.ble.command.DeviceStatus82Command
import app.ble.command.DeviceStatusA2Command
import app.ble.command.DeviceStatusD6Command
import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessSchedule
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.CredentialType
import app.ble.endpoint.DeviceExitEvent
import app.ble.endpoint.StatusReport as DeviceStatusReport
import app.ble.endpoint.AccessToken as DeviceToken
import app.ble.endpoint.LockConfig
import app.ble.endpoint.OtaStatus
import app.ble.endpoint.PowerState2
import app.ble.endpoint.ResponseKind
import app.ble.endpoint.StatusReport
import app.ble.endpoint.TokenUpdateAction
import app.ble.endpoint.UserAction
import app.ble.endpoint.UserResponse as UserCommand
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.WifiResponse
import app.ble.endpoint.YearDaySchedule
import app.ble.error.NoDeviceException
import app.ble.error.NotConnectedException
import app.ble.flow.AccessCodeUseCase
import app.ble.flow.AddAccessCodeErrorHandler
import app.ble.flow.AddAccessCodeResponseFlow
import app.ble.flow.AddAccessCodeResultFlow
import app.ble.flow.AddUserErrorHandler
import app.ble.flow.AddUserResponseFlow
import app.ble.flow.AddUserResultFlow
import app.ble.flow.AdminCodeUseCase
import app.ble.flow.CredentialSession
import app.ble.flow.DataUseCase
import app.ble.flow.TaggedErrorHandler
import app.ble.flow.UserArrayFilterFlow
import app.ble.flow.UserArrayFlow
import app.ble.flow.UserFilterFlow
import app.ble.flow.UserMapFlow
import app.ble.flow.DeleteAccessCodeErrorHandler
import app.ble.flow.DeleteAccessCodeResponseFlow
import app.ble.flow.DeleteAccessCodeResultFlow
import app.ble.flow.DeleteBleUserErrorHandler
import app.ble.flow.DeleteBleUserResponseFlow
import app.ble.flow.DeleteBleUserResultFlow
import app.ble.flow.DeleteTokenErrorHandler
import app.ble.flow.DeleteTokenResponseFlow
import app.ble.flow.DeleteTokenResultFlow
import app.ble.flow.DeleteUserErrorHandler
import app.ble.flow.DeleteUserResponseFlow
import app.ble.flow.DeleteUserResultFlow
import app.ble.flow.DeviceInfo
import app.ble.flow.DeviceStatus82ErrorHandler
import app.ble.flow.DeviceStatus82ResponseFlow
import app.ble.flow.DeviceStatus82ResultFlow
import app.ble.flow.DeviceStatusA2ErrorHandler
import app.ble.flow.DeviceStatusA2ResponseFlow
import app.ble.flow.DeviceStatusA2ResultFlow
import app.ble.flow.DeviceStatusA2UseCase
import app.ble.flow.DeviceStatusD6ErrorHandler
import app.ble.flow.DeviceStatusD6ResponseFlow
import app.ble.flow.DeviceStatusD6ResultFlow
import app.ble.flow.DeviceStatusHolder
import app.ble.flow.EditAccessCodeErrorHandler
import app.ble.flow.EditAccessCodeResponseFlow
import app.ble.flow.EditAccessCodeResultFlow
import app.ble.flow.EditBleUserErrorHandler
import app.ble.flow.EditBleUserResponseFlow
import app.ble.flow.EditBleUserResultFlow
import app.ble.flow.EditTokenErrorHandler
import app.ble.flow.EditTokenResponseFlow
import app.ble.flow.EditTokenResultFlow
import app.ble.flow.EditUserErrorHandler
import app.ble.flow.EditUserResponseFlow
import app.ble.flow.EditUserResultFlow
import app.ble.flow.FactoryResetErrorHandler
import app.ble.flow.FactoryResetResponseFlow
import app.ble.flow.FactoryResetResultFlow
import app.ble.flow.GetAccessCodeArrayErrorHandler
import app.ble.flow.GetAccessCodeArrayListFlow
import app.ble.flow.GetAccessCodeArrayResponseFlow
import app.ble.flow.GetAccessCodeArrayResultFlow
import app.ble.flow.GetAccessCodeErrorHandler
import app.ble.flow.GetAccessCodeResponseFlow
import app.ble.flow.GetAccessCodeResultFlow
import app.ble.flow.GetBleUserArrayErrorHandler
import app.ble.flow.GetBleUserArrayListFlow
import app.ble.flow.GetBleUserArrayResponseFlow
import app.ble.flow.GetBleUserArrayResultFlow
import app.ble.flow.GetBleUserErrorHandler
import app.ble.flow.GetBleUserResponseFlow
import app.ble.flow.GetBleUserResultFlow
import app.ble.flow.GetTokenArrayErrorHandler
import app.ble.flow.GetTokenArrayListFlow
import app.ble.flow.GetTokenArrayResponseFlow
import app.ble.flow.GetTokenArrayResultFlow
import app.ble.flow.GetTokenErrorHandler
import app.ble.flow.GetTokenResponseFlow
import app.ble.flow.GetTokenResultFlow
import app.ble.flow.IsAdminCodeExistsErrorHandler
import app.ble.flow.IsAdminCodeExistsResponseFlow
import app.ble.flow.IsAdminCodeExistsResultFlow
import app.ble.flow.LockAccessUseCase
import app.ble.flow.LockBleUserUseCase
import app.ble.flow.LockConfig80UseCase
import app.ble.flow.LockConfigA0UseCase
import app.ble.flow.LockConfigD4UseCase
import app.ble.flow.LockDirectionUseCase
import app.ble.flow.LockEventLogUseCase
import app.ble.flow.LockNameUseCase
import app.ble.flow.LockTimeUseCase
import app.ble.flow.LockTokenUseCase
import app.ble.flow.LockUtilityUseCase
import app.ble.flow.LockWifiUseCase
import app.ble.flow.NotifyMapFlow
import app.ble.flow.OtaUseCase
import app.ble.flow.PlugConfigUseCase
import app.ble.flow.PlugStatusErrorHandler
import app.ble.flow.PlugStatusResponseFlow
import app.ble.flow.PlugStatusResultFlow
import app.ble.flow.ScanWifiErrorHandler
import app.ble.flow.SetOtaCancelErrorHandler
import app.ble.flow.SetOtaCancelResponseFlow
import app.ble.flow.SetOtaCancelResultFlow
import app.ble.flow.SetOtaFinishErrorHandler
import app.ble.flow.SetOtaFinishResponseFlow
import app.ble.flow.SetOtaFinishResultFlow
import app.ble.flow.SetOtaStartErrorHandler
import app.ble.flow.SetOtaStartResponseFlow
import app.ble.flow.SetOtaStartResultFlow
import app.ble.flow.SetTimeErrorHandler
import app.ble.flow.SetTimeResponseFlow
import app.ble.flow.SetTimeResultFlow
import app.ble.flow.TransferOtaDataErrorHandler
import app.ble.flow.TransferOtaDataResponseFlow
import app.ble.flow.TransferOtaDataResultFlow
import app.ble.flow.UserUseCase
import app.ble.flow.WifiFilterFlow
import app.ble.flow.WifiListFilter
import app.ble.flow.WifiListMapFlow
import app.ble.flow.WifiScan3Starter
import app.ble.flow.WifiScanErrorHandler
import app.ble.flow.WifiScanStarter
import app.ble.flow.WifiStateFilterFlow2
import app.ble.flow.WifiStateFlow
import app.ble.flow.WifiStateFlow2
import app.ble.flow.WifiValueMapFlow
import app.connection.deviceToAccessoryRecord
import app.connection.isWifiType
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import java.time.Instant
import java.time.ZoneId

/** Routes lock commands to the use case that matches the connected device's firmware model. */
class AllLock(
    private val statefulConnection: BleConnectionManager,
    val adminCodeUseCase: AdminCodeUseCase,
    private val deviceStatusD6UseCase: DeviceStatusHolder,
    private val deviceStatusA2UseCase: DeviceStatusA2UseCase,
    private val deviceStatus82UseCase: DeviceInfo,
    private val lockDirectionUseCase: LockDirectionUseCase,
    val lockNameUseCase: LockNameUseCase,
    val lockTimeUseCase: LockTimeUseCase,
    private val lockConfigD4UseCase: LockConfigD4UseCase,
    private val lockConfigA0UseCase: LockConfigA0UseCase,
    val lockConfig80UseCase: LockConfig80UseCase,
    val lockFeatureUseCase: LockEventLogUseCase,
    private val lockTokenUseCase: LockTokenUseCase,
    private val lockBleUserUseCase: LockBleUserUseCase,
    val lockUtilityUseCase: LockUtilityUseCase,
    val lockUserUseCase: UserUseCase,
    private val lockAccessCodeUseCase: AccessCodeUseCase,
    val lockAccessUseCase: LockAccessUseCase,
    private val lockCredentialUseCase: CredentialSession,
    private val lockOTAUseCase: OtaUseCase,
    private val lockWifiUseCase: LockWifiUseCase,
    private val authRepository: AuthRepository,
    private val deviceRepository: DeviceRepository,
    private val deviceOrderUseCase: DeviceOrderUseCase,
    private val deviceUseCase: DeviceUseCase,
    private val plugConfigUseCase: PlugConfigUseCase,
    private val accessoryDbCleanupUseCase: DataUseCase,
    private val accessoryCmdDeleteUseCase: LocalAccessRepository,
    private val userCredentialRepository: UserCredentialRepository,
    private val accessoryRepository: AccessoryRepository,
    val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
) {
    // The device that every model check reads. This class only reads it and never assigns it, so
    // callers must set it before any model-dependent call; while it is null, requireStateOrNull
    // throws NoDeviceException.
    var lockState: Device? = null
    // Passes the connection manager's event flow through as is, so every observer shares the
    // manager's one stream rather than a copy built here; connectionEventFlow below does the same
    // for the connection events.
    val connectionStateFlow = statefulConnection.eventFlowRef
    val connectionEventFlow = statefulConnection.connectionEventFlowRef

    /** The BLE3 credential commands (0x95-0x97), which the access screens call directly. */
    val credentialUseCase: CredentialSession get() = lockCredentialUseCase

    // Goes to the MQTT callback use case and reads neither lockState nor the BLE link, so it has
    // no NoDeviceException or NotConnectedException precondition.
    suspend fun fetchSettingStatus() = lockMqttCallbackUseCase.getSettingStatus()

    /** The address of the device the BLE link was made to; [lockState] names whichever device was looked up last. */
    val connectedMac: String? get() = statefulConnection.lockMac

    // Asks the connection manager on every call and caches nothing, so the answer can change
    // between two calls, for example between a method's connection check and its send.
    fun isConnectedFlag(): Boolean {
        return statefulConnection.isConnected()
    }

    /** Whether the BLE connection is up; the flows call it as isConnected() and read it as isConnected. */
    fun isConnected(): Boolean = isConnectedFlag()

    // The property's default JVM getter would be named isConnected() with no parameters, the same
    // signature as the function above; the JvmName annotation renames the getter so that both
    // members can exist on the JVM.
    @get:JvmName("isConnectedNow")
    val isConnected: Boolean get() = isConnected()

    // Like syncDeviceList below, a plain pass-through to the MQTT callback use case with no model
    // check and no BLE traffic.
    suspend fun syncDeleteDeviceStatus() {
        lockMqttCallbackUseCase.getDeleteDeviceStatus()
    }

    suspend fun syncDeviceList(b: Boolean) {
        lockMqttCallbackUseCase.getDeviceList(b)
    }

    // Clears the MQTT use case's macAddress before touching the database, so that field is already
    // null even if the lookup or the delete then fails. The record to delete is built from the
    // current device; await suspends until the Rx delete finishes and rethrows its error.
    suspend fun clearAccessory() {
        lockMqttCallbackUseCase.macAddress = null
        // Throws NoDeviceException when lockState is null, after macAddress has already been
        // cleared above.
        val accessory = deviceToAccessoryRecord(requireStateOrNull(), null)
        accessoryRepository.dao.deleteAccessory(accessory).await()
    }

    // Removes the device from the in-memory cache and from the device table. The cache is keyed by
    // thingName, so a device without one skips the cache step but is still deleted from the table.
    suspend fun unbindDevice() {
        lockMqttCallbackUseCase.macAddress = null
        val lock = requireStateOrNull()
        val repository = deviceRepository
        val thingName = lock.thingName
        if (thingName != null) {
            repository.deviceCache.remove(thingName)
        }
        // The delete takes a list, here of one device, and await suspends until the Rx operation
        // completes, rethrowing any error it reports.
        repository.deviceDao.deleteDeviceList(listOf(lock)).await()
    }

    // Each of the six enroll methods follows this pattern. BLE2 models go to lockAccessUseCase
    // with AccessCodeModel type and action values, and BLE3 lock models go to the credential
    // session with CredentialType and TokenUpdateAction values. BLE2 is tested first, so a model
    // on both lists takes the BLE2 path. Any other model gets DeviceExitEvent.Unsupported without
    // sending anything. timeoutSec is passed through unchanged to either path.
    suspend fun startFingerprintEnroll(timeoutSec: Int): DeviceExitEvent {
        val lock = requireStateOrNull()
        val supportA0 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA0) {
            return lockAccessUseCase.enrollAction(
                AccessCodeModel.AccessType.FINGERPRINT.value,
                AccessCodeModel.Action.START.value,
                timeoutSec,
            )
        }
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (supports80) {
            return lockCredentialUseCase.setEnrollState(
                CredentialType.FINGERPRINT.value, TokenUpdateAction.START.value,
                timeoutSec,
            )
        }
        return DeviceExitEvent.Unsupported
    }

    // Same dispatch as startFingerprintEnroll; only the action differs, EXIT in place of START, on
    // both paths.
    suspend fun stopFingerprintEnroll(timeoutSec: Int): DeviceExitEvent {
        val lock = requireStateOrNull()
        val supportA0 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA0) {
            return lockAccessUseCase.enrollAction(
                AccessCodeModel.AccessType.FINGERPRINT.value,
                AccessCodeModel.Action.EXIT.value,
                timeoutSec,
            )
        }
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (supports80) {
            return lockCredentialUseCase.setEnrollState(
                CredentialType.FINGERPRINT.value, TokenUpdateAction.EXIT.value,
                timeoutSec,
            )
        }
        return DeviceExitEvent.Unsupported
    }

    // Face enrollment start; the BLE2 type is AccessCodeModel FACE and the BLE3 lock type is
    // CredentialType FACE.
    suspend fun startFaceEnroll(timeoutSec: Int): DeviceExitEvent {
        val lock = requireStateOrNull()
        val supportA0 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA0) {
            return lockAccessUseCase.enrollAction(AccessCodeModel.AccessType.FACE.value, AccessCodeModel.Action.START.value,
                timeoutSec)
        }
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (supports80) {
            return lockCredentialUseCase.setEnrollState(
                CredentialType.FACE.value, TokenUpdateAction.START.value,
                timeoutSec,
            )
        }
        return DeviceExitEvent.Unsupported
    }

    // Face enrollment exit, with the same two paths and the EXIT action.
    suspend fun stopFaceEnroll(timeoutSec: Int): DeviceExitEvent {
        val lock = requireStateOrNull()
        val supportA0 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA0) {
            return lockAccessUseCase.enrollAction(AccessCodeModel.AccessType.FACE.value, AccessCodeModel.Action.EXIT.value,
                timeoutSec)
        }
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (supports80) {
            return lockCredentialUseCase.setEnrollState(
                CredentialType.FACE.value, TokenUpdateAction.EXIT.value,
                timeoutSec,
            )
        }
        return DeviceExitEvent.Unsupported
    }

    // A card maps to AccessCodeModel CARD on the BLE2 path but to CredentialType RFID on the BLE3
    // lock path.
    suspend fun startCardEnroll(timeoutSec: Int): DeviceExitEvent {
        val lock = requireStateOrNull()
        val supportA0 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA0) {
            return lockAccessUseCase.enrollAction(AccessCodeModel.AccessType.CARD.value, AccessCodeModel.Action.START.value,
                timeoutSec)
        }
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (supports80) {
            return lockCredentialUseCase.setEnrollState(
                CredentialType.RFID.value, TokenUpdateAction.START.value,
                timeoutSec,
            )
        }
        return DeviceExitEvent.Unsupported
    }

    // Card enrollment exit, mapped the same way as startCardEnroll: CARD for BLE2, RFID for BLE3
    // lock.
    suspend fun stopCardEnroll(timeoutSec: Int): DeviceExitEvent {
        val lock = requireStateOrNull()
        val supportA0 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA0) {
            return lockAccessUseCase.enrollAction(AccessCodeModel.AccessType.CARD.value, AccessCodeModel.Action.EXIT.value,
                timeoutSec)
        }
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (supports80) {
            return lockCredentialUseCase.setEnrollState(
                CredentialType.RFID.value, TokenUpdateAction.EXIT.value,
                timeoutSec,
            )
        }
        return DeviceExitEvent.Unsupported
    }

    // Sends the status request of the device's family and returns the one report the lock answers
    // with. The families are tried in the order D6 (BLE1), A2 (BLE2), 82 (BLE3 lock), then plug
    // (0xB0), and a model in none of them gets EmptyReport without any traffic. The three lock
    // branches key the command with the handshake's oneTimeToken, while the plug branch uses
    // connectionKey().
    suspend fun getDeviceStatus(): DeviceStatusReport {
        val lock = requireStateOrNull()
        val supportD6 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        if (supportD6) {
            val useCase = deviceStatusD6UseCase
            val connection = useCase.statefulConnection
            // Checked before the token is read, so a dropped link gives NotConnectedException
            // rather than a null-token failure.
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val command = DeviceStatusD6Command(useCase.bleCmdRepository)
            // The !! throws NullPointerException if the handshake never stored a token. The value
            // is a hex string, which hexToBytes turns into the key bytes passed to createCommand.
            val permanentToken = connection.handshakeParams.oneTimeToken!!
            val sendCmd = command.bleCmdRepository.createCommand(0xD6, permanentToken.hexToBytes(), byteArrayOf())
            // flowOn moves only the stages above it (send, filter, take and result mapping) onto
            // Dispatchers.IO; the catch handler and single run in the caller's context. take(1)
            // caps the chain at one value so that single() does not fail on a second notification,
            // and if nothing arrives before the chain ends, single() throws
            // NoSuchElementException.
            return connection.sendBytes(useCase.tag, sendCmd)
                .let { DeviceStatusD6ResponseFlow(it, command, useCase) }
                .take(1)
                .let { DeviceStatusD6ResultFlow(it, command, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(DeviceStatusD6ErrorHandler(useCase))
                .single()
        }
        // Same pipeline as the D6 branch, with command 0xA2 and the A2 use case's response, result
        // and error types.
        val supportA2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA2) {
            val useCase = deviceStatusA2UseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val command = DeviceStatusA2Command(useCase.bleCmdRepository)
            val permanentToken = connection.handshakeParams.oneTimeToken!!
            val sendCmd = command.bleCmdRepository.createCommand(0xA2, permanentToken.hexToBytes(), byteArrayOf())
            return connection.sendBytes(useCase.tag, sendCmd)
                .let { DeviceStatusA2ResponseFlow(it, command, useCase) }
                .take(1)
                .let { DeviceStatusA2ResultFlow(it, command, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(DeviceStatusA2ErrorHandler(useCase))
                .single()
        }
        // Same pipeline again, with command 0x82 and the deviceStatus82UseCase's DeviceInfo types.
        val support80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (support80) {
            val useCase = deviceStatus82UseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val command = DeviceStatus82Command(useCase.bleCmdRepository)
            val permanentToken = connection.handshakeParams.oneTimeToken!!
            val sendCmd = command.bleCmdRepository.createCommand(0x82, permanentToken.hexToBytes(), byteArrayOf())
            return connection.sendBytes(useCase.tag, sendCmd)
                .let { DeviceStatus82ResponseFlow(it, command, useCase) }
                .take(1)
                .let { DeviceStatus82ResultFlow(it, command, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(DeviceStatus82ErrorHandler(useCase))
                .single()
        }
        // Plugs are tested last, and unlike the lock branches the key comes from connectionKey(),
        // and no command object is built; PlugStatus flows read the response straight from the use
        // case.
        val plug = FirmwareModels.supportPlugFirmwareModels().contains(lock.model)
        if (plug) {
            val useCase = plugConfigUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0xB0, connection.connectionKey(), byteArrayOf())
            return connection.sendBytes(useCase.tag, sendCmd)
                .let { PlugStatusResponseFlow(it, useCase) }
                .take(1)
                .let { PlugStatusResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(PlugStatusErrorHandler(useCase))
                .single()
        }
        // Reached by models in none of the four lists, and no command is sent for them.
        return DeviceStatusReport.EmptyReport.INSTANCE
    }

    // Dispatches by family to each status use case's setLockState with 0 and returns its report.
    // For BLE2 models the active mode picks the path: a Wi-Fi mode fetches the signed-in identity
    // id and goes through lockWifiUseCase, and any other mode uses deviceStatusA2UseCase. Plugs go
    // to setPower with the value of PowerState2.POWER_OFF, and other models get EmptyReport.
    suspend fun getLockVersion(): DeviceStatusReport {
        val lock = requireStateOrNull()
        val supportD6 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        if (supportD6) {
            return deviceStatusD6UseCase.setLockState(0)
        }
        val supportA2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        if (supportA2) {
            return if (isWifiType(requireStateOrNull().activeMode)) {
                // getIdentityId is awaited before the Wi-Fi call, so an auth failure surfaces here
                // and nothing reaches the lock.
                val identityId = authRepository.getIdentityId()
                lockWifiUseCase.setLockState(0, identityId)
            } else {
                deviceStatusA2UseCase.setLockState(0)
            }
        }
        val support80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (support80) {
            val isWifi = isWifiType(requireStateOrNull().activeMode)
            return if (isWifi)
                deviceStatus82UseCase.setLockState(0)
            else deviceStatus82UseCase.setLockState(0)
        }
        val plug = FirmwareModels.supportPlugFirmwareModels().contains(lock.model)
        if (plug) {
            return plugConfigUseCase.setPower(PowerState2.POWER_OFF.value)
        }
        return DeviceStatusReport.EmptyReport.INSTANCE
    }

    // Only BLE3 lock models reach the credential session, with deviceStatus passed through
    // unchanged; every other model, BLE1 and BLE2 included, gets NoneCommand and no request is
    // sent.
    suspend fun getLockStatus(deviceStatus: Int): CredentialCommand {
        val lock = requireStateOrNull()
        val support80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        if (support80) {
            return lockCredentialUseCase.getCommand(deviceStatus)
        }
        return CredentialCommand.NoneCommand.INSTANCE
    }

    // Despite the name, never returns null: it returns lockState or throws NoDeviceException.
    // Every model-dependent method here calls it first, and requireState is another name for it.
    fun requireStateOrNull(): Device {
        return lockState ?: throw NoDeviceException()
    }

    /** The name the flows and view models call requireStateOrNull by. */
    fun requireState(): Device = requireStateOrNull()

    // Has no model check, so it sends 0xD3 through lockTimeUseCase whatever family the device is.
    // The payload is the current epoch second converted with toInt(), which keeps the low 32 bits
    // of the Long, so a value above Int.MAX_VALUE (2,147,483,647) would come out negative.
    suspend fun setTime(): Boolean {
        val epochSec = Instant.now().atZone(ZoneId.systemDefault()).toEpochSecond()
        val useCase = lockTimeUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        val data = intToBytesLittleEndian(epochSec.toInt())
        val sendCmd = useCase.bleCmdRepository.createCommand(0xD3, connection.connectionKey(), data)
        // The tag is the use case's tag plus ".setTime", the same name the error handler is given;
        // the other tagged calls below follow this pattern too.
        return connection.sendBytes("${useCase.tag}.setTime", sendCmd)
            .let { SetTimeResponseFlow(it, useCase) }
            .take(1)
            .let { SetTimeResultFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(SetTimeErrorHandler("setTime"))
            .single()
    }

    // Reads one user slot. The test here is the wider BLE3 list, not the BLE3 lock list: BLE3
    // models send 0x8B through the BLE user use case and all others send 0xE5 through the token
    // use case, with no unsupported branch. The index goes out as one byte, and toByte() keeps the
    // low 8 bits, so 300 becomes 44 and 256 becomes 0.
    suspend fun getUserCredential(i: Int): DeviceToken.PermanentToken {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        return if (supports80) {
            val useCase = lockBleUserUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0x8B, connection.connectionKey(), byteArrayOf(i.toByte()))
            connection.sendBytes("${useCase.tag}.getBleUser", sendCmd)
                .let { GetBleUserResponseFlow(it, useCase) }
                .take(1)
                .let { GetBleUserResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(GetBleUserErrorHandler("getBleUser"))
                .single()
        } else {
            val useCase = lockTokenUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0xE5, connection.connectionKey(), byteArrayOf(i.toByte()))
            connection.sendBytes("${useCase.tag}.getToken", sendCmd)
                .let { GetTokenResponseFlow(it, useCase) }
                .take(1)
                .let { GetTokenResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(GetTokenErrorHandler("getToken"))
                .single()
        }
    }

    // Lists the occupied slot indices that getUserCredential can then read one by one, as
    // getConnectionToken does. BLE3 sends 0x8A and other models send 0xE4, both with an empty
    // payload, and the extra ListFlow stage turns the single result into the List<Int>.
    suspend fun getUserCredentialList(): List<Int> {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        return if (supports80) {
            val useCase = lockBleUserUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0x8A, connection.connectionKey(), byteArrayOf())
            connection.sendBytes("${useCase.tag}.getBleUserArray", sendCmd)
                .let { GetBleUserArrayResponseFlow(it, useCase) }
                .take(1)
                .let { GetBleUserArrayResultFlow(it, useCase) }
                .let { GetBleUserArrayListFlow(it) }
                .flowOn(Dispatchers.IO)
                .catch(GetBleUserArrayErrorHandler("getBleUserArray"))
                .single()
        } else {
            val useCase = lockTokenUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0xE4, connection.connectionKey(), byteArrayOf())
            connection.sendBytes("${useCase.tag}.getTokenArray", sendCmd)
                .let { GetTokenArrayResponseFlow(it, useCase) }
                .take(1)
                .let { GetTokenArrayResultFlow(it, useCase) }
                .let { GetTokenArrayListFlow(it) }
                .flowOn(Dispatchers.IO)
                .catch(GetTokenArrayErrorHandler("getTokenArray"))
                .single()
        }
    }

    // Has no model check and no lockState read, so it only needs the link; it sends 0xEF with an
    // empty payload through the admin-code use case.
    suspend fun isAdminCodeExists(): Boolean {
        val useCase = adminCodeUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        val sendCmd = useCase.bleCmdRepository.createCommand(0xEF, connection.connectionKey(), byteArrayOf())
        return connection.sendBytes("${useCase.tag}.isAdminCodeExists", sendCmd)
            .let { IsAdminCodeExistsResponseFlow(it, useCase) }
            .take(1)
            .let { IsAdminCodeExistsResultFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(IsAdminCodeExistsErrorHandler("isAdminCodeExists"))
            .single()
    }

    // Goes to the MQTT callback use case rather than the lock, with no precondition on lockState
    // or the link.
    suspend fun getUserCredentialStatus(): Boolean = lockMqttCallbackUseCase.getUserCredentialStatus()

    // Has no model check; every connected device gets 0xCE through the utility use case.
    suspend fun factoryReset(adminCode: String): Boolean {
        val useCase = lockUtilityUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        // One byte a digit, as adding the lock created the code (0xC7) and changing it sends it (0xC8).
        val adminCodeBytes = adminCode.digitStringToBytes()
        // The payload is a count byte followed by the digit bytes, so "1234" makes five bytes: 4,
        // then the four digits. The count is size.toByte(), which wraps above 127.
        val data = byteArrayOf(adminCodeBytes.size.toByte()) + adminCodeBytes
        val sendCmd = useCase.bleCmdRepository.createCommand(0xCE, connection.connectionKey(), data)
        return connection.sendBytes("${useCase.tag}.factoryReset", sendCmd)
            .let { FactoryResetResponseFlow(it, useCase) }
            .take(1)
            .let { FactoryResetResultFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(FactoryResetErrorHandler("factoryReset"))
            .single()
    }

    // BLE1 models ask the lock with 0xEA and the list stage maps the reply to one flag per slot.
    // BLE2 models go to lockAccessUseCase with the CODE type, where a null answer becomes an empty
    // list. Every other model, BLE3 locks included, gets an empty list without traffic.
    suspend fun getAccessCodeArray(): List<Boolean> {
        val lock = requireStateOrNull()
        val supports_ble1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble1) {
            val useCase = lockAccessCodeUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0xEA, connection.connectionKey(), byteArrayOf())
            connection.sendBytes("${useCase.tag}.getAccessCodeArray", sendCmd)
                .let { GetAccessCodeArrayResponseFlow(it, useCase) }
                .take(1)
                .let { GetAccessCodeArrayResultFlow(it, useCase) }
                .let { GetAccessCodeArrayListFlow(it) }
                .flowOn(Dispatchers.IO)
                .catch(GetAccessCodeArrayErrorHandler("getAccessCodeArray"))
                .single()
        } else {
            val supports_ble2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble2) {
                lockAccessUseCase.getAccessArray(AccessCodeModel.AccessType.CODE.value) ?: emptyList()
            } else {
                ArrayList()
            }
        }
    }

    // BLE1 sends 0xEB with the slot as one byte, and the result flow is also given i. BLE2 asks
    // lockAccessUseCase for the CODE slot, and because as? binds tighter than ?:, a null or any
    // non-AccessCodeModel answer becomes Unknown. BLE3 locks answer with the user record at i, and
    // other models get Unknown without traffic.
    suspend fun getAccessCode(i: Int): DeviceExitEvent {
        val lock = requireStateOrNull()
        val supports_ble1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble1) {
            val useCase = lockAccessCodeUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0xEB, connection.connectionKey(), byteArrayOf(i.toByte()))
            connection.sendBytes("${useCase.tag}.getAccessCode", sendCmd)
                .let { GetAccessCodeResponseFlow(it, useCase) }
                .take(1)
                .let { GetAccessCodeResultFlow(it, useCase, i) }
                .flowOn(Dispatchers.IO)
                .catch(GetAccessCodeErrorHandler("getAccessCode"))
                .single()
        } else {
            val supports_ble2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble2) {
                lockAccessUseCase.getAccess(AccessCodeModel.AccessType.CODE.value, i) as? AccessCodeModel ?: AccessCodeModel.Unknown
            } else if (FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)) {
                // A BLE3 (8-command) lock answers with the credentials of the user at i (a UserRecord).
                lockCredentialUseCase.getUserRecord(i)
            } else {
                AccessCodeModel.Unknown
            }
        }
    }

    // Only BLE3 lock models reach the credential session; the card's raw bytes go in unchanged as
    // the code, with the credential slot and user slot kept apart. Every other model returns false
    // without sending.
    suspend fun enrollRfid(credentialIndex: Int, userIndex: Int, credential: ByteArray): Boolean {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        return if (supports80) {
            lockCredentialUseCase.enrollCredential(
                userIndex,
                CredentialDetail(
                    credentialIndex,
                    type = CredentialType.RFID.value,
                    code = credential,
                )
            )
        } else {
            false
        }
    }

    // The fingerprint id is packed by shortToBytesLittleEndian into the code field, which is how
    // verifyFingerprint packs it too; only BLE3 lock models enroll and others get false.
    suspend fun enrollFingerprint(credentialIndex: Int, userIndex: Int, credentialId: Int): Boolean {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        return if (supports80) {
            lockCredentialUseCase.enrollCredential(
                userIndex,
                CredentialDetail(
                    credentialIndex,
                    type = CredentialType.FINGERPRINT.value,
                    code = shortToBytesLittleEndian(credentialId),
                )
            )
        } else {
            false
        }
    }

    // Same as enrollFingerprint with the FACE type; the face id is packed by
    // shortToBytesLittleEndian.
    suspend fun enrollFace(credentialIndex: Int, userIndex: Int, credentialId: Int): Boolean {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        return if (supports80) {
            lockCredentialUseCase.enrollCredential(
                userIndex,
                CredentialDetail(
                    credentialIndex,
                    type = CredentialType.FACE.value,
                    code = shortToBytesLittleEndian(credentialId),
                )
            )
        } else {
            false
        }
    }

    // Delegates to the config use case of the family (D4, A0 or 80) and returns its LockConfig;
    // other models get LockConfig.Unsupported. fetchLockSetting below dispatches the same way to
    // each use case's fetchLockSetting.
    suspend fun getLockSetting(): LockConfig {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            lockConfigD4UseCase.getLockSetting()
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockConfigA0UseCase.getLockSetting()
            } else {
                val supports_ble_3_lock =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supports_ble_3_lock) {
                    lockConfig80UseCase.getLockSetting()
                } else {
                    LockConfig.Unsupported
                }
            }
        }
    }

    suspend fun fetchLockSetting(): LockConfig {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            lockConfigD4UseCase.fetchLockSetting()
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockConfigA0UseCase.fetchLockSetting()
            } else {
                val supports_ble_3_lock =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supports_ble_3_lock) {
                    lockConfig80UseCase.fetchLockSetting()
                } else {
                    LockConfig.Unsupported
                }
            }
        }
    }

    // Not suspending: the write is launched into lockWifiUseCase's scope, and this method returns
    // before it is sent, so errors reach the catch handler rather than the caller. BLE3 models
    // (the wider list) send 0xF2 with WifiScan3Starter, BLE2 Wi-Fi models send 0xF0 with
    // WifiScanStarter, and any other model sends nothing.
    fun writeFirmwareCommand() {
        val lock = requireStateOrNull()
        val supports_ble_3 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        val wifiUseCase = lockWifiUseCase
        if (supports_ble_3) {
            val connection = wifiUseCase.statefulConnection
            // Unlike the createCommand calls, buildCommand is handed the token string as it is,
            // not hex-decoded; the !! throws NullPointerException before anything is launched if
            // the handshake stored none.
            val permanentToken = connection.handshakeParams.oneTimeToken!!
            val command = wifiUseCase.commandCodec.buildCommand(0xF2, permanentToken, Unit)
            // onStart runs its starter before the write is subscribed, and the Rx write is only
            // performed once launchIn starts collecting.
            connection.requireConnection()
                .writeCharacteristic(BleCmdRepository.characteristicUuid, command)
                .toObservable()
                .asFlow()
                .flowOn(Dispatchers.IO)
                .onStart(WifiScan3Starter())
                .catch(ScanWifiErrorHandler())
                .launchIn(wifiUseCase.scope)
        } else {
            val supports_ble_2_wifi =
                FirmwareModels.supportBle2WifiFirmwareModels().contains(lock.model)
            if (supports_ble_2_wifi) {
                val connection = wifiUseCase.statefulConnection
                val permanentToken = connection.handshakeParams.oneTimeToken!!
                val command = wifiUseCase.commandCodec.buildCommand(0xF0, permanentToken, Unit)
                connection.requireConnection()
                    .writeCharacteristic(BleCmdRepository.characteristicUuid, command)
                    .toObservable()
                    .asFlow()
                    .flowOn(Dispatchers.IO)
                    .onStart(WifiScanStarter())
                    .catch(WifiScanErrorHandler())
                    .launchIn(wifiUseCase.scope)
            }
        }
    }

    // Passes the SSID and password to the Wi-Fi use case's BLE3 or BLE2 routine by model; models
    // on neither list get false and nothing is sent.
    suspend fun setWifiCredential(ssid: String, password: String): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_3 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        return if (supports_ble_3) {
            lockWifiUseCase.connectToWifiBle3(ssid, password)
        } else {
            val supports_ble_2_wifi =
                FirmwareModels.supportBle2WifiFirmwareModels().contains(lock.model)
            if (supports_ble_2_wifi) {
                lockWifiUseCase.connectToWifiBle2(ssid, password)
            } else {
                false
            }
        }
    }

    // Builds a cold flow: the notification on the command characteristic is set up only when a
    // collector subscribes through asFlow, not when this method runs. setupNotification emits an
    // Observable of value streams, and flatMap { it } flattens them into one stream of byte
    // arrays. BLE3 models get WifiFilterFlow then WifiValueMapFlow, BLE2 Wi-Fi models get
    // WifiListFilter then WifiListMapFlow, and others a one-value flow of WifiEmpty.
    fun observeSettingNotifications(): Flow<WifiResponse> {
        val lock = requireStateOrNull()
        val supports_ble_3 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        val wifiUseCase = lockWifiUseCase
        return if (supports_ble_3) {
            val notifications = wifiUseCase.statefulConnection.requireConnection()
                .setupNotification(
                    BleCmdRepository.characteristicUuid,
                    NotificationSetupMode.DEFAULT,
                )
                .flatMap { it }
            WifiValueMapFlow(WifiFilterFlow(notifications.asFlow(), wifiUseCase), wifiUseCase)
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2WifiFirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                val notifications = wifiUseCase.statefulConnection.requireConnection()
                    .setupNotification(
                        BleCmdRepository.characteristicUuid,
                        NotificationSetupMode.DEFAULT,
                    )
                    .flatMap { it }
                WifiListMapFlow(WifiListFilter(notifications.asFlow(), wifiUseCase), wifiUseCase)
            } else {
                flowOf(WifiResponse.WifiEmpty.INSTANCE)
            }
        }
    }

    // Same construction as observeSettingNotifications but without an explicit setup mode, feeding
    // the state filters: BLE3 models get WifiStateFilterFlow2 then WifiStateFlow2, BLE2 Wi-Fi
    // models get WifiStateFlow then NotifyMapFlow, and other models a one-value flow of
    // UnknownResponse.
    fun observeNotifications(): Flow<ResponseKind> {
        val lock = requireStateOrNull()
        val supports_ble_3 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        val wifiUseCase = lockWifiUseCase
        return if (supports_ble_3) {
            val notifications = wifiUseCase.statefulConnection.requireConnection()
                .setupNotification(BleCmdRepository.characteristicUuid)
                .flatMap { it }
            WifiStateFlow2(WifiStateFilterFlow2(notifications.asFlow(), wifiUseCase), wifiUseCase)
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2WifiFirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                val notifications = wifiUseCase.statefulConnection.requireConnection()
                    .setupNotification(BleCmdRepository.characteristicUuid)
                    .flatMap { it }
                NotifyMapFlow(WifiStateFlow(notifications.asFlow(), wifiUseCase), wifiUseCase)
            } else {
                flowOf(ResponseKind.UnknownResponse.INSTANCE)
            }
        }
    }

    // The settings setters share this dispatch: BLE1 goes to the D4 config use case, BLE2 to A0
    // and BLE3 lock to 80, in that order, and any other model returns false without sending. The
    // Boolean is whatever the chosen use case returns.
    suspend fun setSoundValue(value: Int, isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            lockConfigD4UseCase.setSoundValue(value, isOn)
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockConfigA0UseCase.setSoundValue(value, isOn)
            } else {
                val supports_ble_3_lock =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supports_ble_3_lock) {
                    lockConfig80UseCase.setSoundValue(value, isOn)
                } else {
                    false
                }
            }
        }
    }

    // BLE1 has no branch here, so a BLE1 model returns false; BLE2 and BLE3 lock models pass isOn
    // through.
    suspend fun setOption(isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        return if (supports_ble_2) {
            lockConfigA0UseCase.setOption(isOn)
        } else {
            val supports_ble_3_lock =
                FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
            if (supports_ble_3_lock) {
                lockConfig80UseCase.setOption(isOn)
            } else {
                false
            }
        }
    }

    // Same three-family dispatch as setSoundValue, with only isOn passed on.
    suspend fun setLockFlag(isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            lockConfigD4UseCase.setLockFlag(isOn)
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockConfigA0UseCase.setLockFlag(isOn)
            } else {
                val supports_ble_3_lock =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supports_ble_3_lock) {
                    lockConfig80UseCase.setLockFlag(isOn)
                } else {
                    false
                }
            }
        }
    }

    // The BLE1 branch drops sound and passes only isOn, while BLE2 and BLE3 lock pass both. The
    // same log text is written on both of those paths, including the BLE3 lock one.
    suspend fun setKeyPressBeep(sound: Int, isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        if (supports_ble_1) {
            return lockConfigD4UseCase.setKeyPressBeep(isOn)
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                Logger2.logger.log("setA0KeyPressBeep isOn:$isOn soundValue:$sound")
                return lockConfigA0UseCase.setKeyPressBeep(sound, isOn)
            } else {
                val supports_ble_3_lock =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supports_ble_3_lock) {
                    Logger2.logger.log("setA0KeyPressBeep isOn:$isOn soundValue:$sound")
                    return lockConfig80UseCase.setKeyPressBeep(sound, isOn)
                } else {
                    return false
                }
            }
        }
    }

    // Writes the coordinates, discards that call's result, then reads the settings back, so the
    // caller receives the family's stored config after the write. The coordinates are logged
    // before the model check, even for models that get LockConfig.Unsupported.
    suspend fun setLocation(latitude: Double, longitude: Double): LockConfig {
        Logger2.logger.log("latitude: $latitude, longitude: $longitude")
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            lockConfigD4UseCase.setLocation(latitude, longitude)
            lockConfigD4UseCase.getLockSetting()
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockConfigA0UseCase.setLocation(latitude, longitude)
                lockConfigA0UseCase.getLockSetting()
            } else {
                val supports_ble_3_lock =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supports_ble_3_lock) {
                    lockConfig80UseCase.setLocation(latitude, longitude)
                    lockConfig80UseCase.getLockSetting()
                } else {
                    LockConfig.Unsupported
                }
            }
        }
    }

    // Cancel, finish and start all use command 0xC3 and are told apart by the second payload byte:
    // 0 for cancel, 1 for finish, 2 for start. Cancel sends just the section index byte then 0, so
    // section 3 makes the two bytes 3, 0. None of the OTA methods checks the model or enforces an
    // order.
    suspend fun setOTACancel(sectionIdx: Int): OtaStatus {
        val useCase = lockOTAUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        val data = byteArrayOf(sectionIdx.toByte()) + byteArrayOf(0)
        val sendCmd = useCase.bleCmdRepository.createCommand(0xC3, connection.connectionKey(), data)
        return connection.sendBytes("${useCase.tag}.setOTACancel", sendCmd)
            .let { SetOtaCancelResponseFlow(it, useCase) }
            .take(1)
            .let { SetOtaCancelResultFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(SetOtaCancelErrorHandler("setOTACancel"))
            .single()
    }

    suspend fun setOTAFinish(
        sectionSize: Int,
        sectionVersion: Int,
        sectionHash: String,
        fileHash: String,
    ): OtaStatus {
        val useCase = lockOTAUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        // The payload runs: section size as one byte (low 8 bits only), the marker 1, the version
        // through intToBytesLittleEndian, then the section hash and the file hash, each
        // hex-decoded, so their lengths follow the strings' lengths.
        val data = byteArrayOf(sectionSize.toByte()) + byteArrayOf(1) +
            intToBytesLittleEndian(sectionVersion) + sectionHash.hexToBytes() + fileHash.hexToBytes()
        val sendCmd = useCase.bleCmdRepository.createCommand(0xC3, connection.connectionKey(), data)
        return connection.sendBytes("${useCase.tag}.setOTAFinish", sendCmd)
            .let { SetOtaFinishResponseFlow(it, useCase) }
            .take(1)
            .let { SetOtaFinishResultFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(SetOtaFinishErrorHandler("setOTAFinish"))
            .single()
    }

    // Sends one chunk with command 0xC4: the index through intToBytesLittleEndian, then the buffer
    // unchanged. Unlike the one-byte indices elsewhere, the index here is not cut to a byte, and
    // the result is a String rather than an OtaStatus.
    suspend fun transferOTAData(sectionIdx: Int, transferBuf: ByteArray): String {
        val useCase = lockOTAUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        val data = intToBytesLittleEndian(sectionIdx) + transferBuf
        val sendCmd = useCase.bleCmdRepository.createCommand(0xC4, connection.connectionKey(), data)
        return connection.sendBytes("${useCase.tag}.transferOTAData", sendCmd)
            .let { TransferOtaDataResponseFlow(it, useCase) }
            .take(1)
            .let { TransferOtaDataResultFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(TransferOtaDataErrorHandler("transferOTAData"))
            .single()
    }

    // Start payload: section size as one byte, the marker 2, then the version through
    // intToBytesLittleEndian. The size is cut to its low 8 bits, so a size of 260 goes out as 4.
    suspend fun setOTAStart(sectionSize: Int, sectionVersion: Int): OtaStatus {
        val useCase = lockOTAUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        val data = byteArrayOf(sectionSize.toByte()) + byteArrayOf(2) + intToBytesLittleEndian(sectionVersion)
        val sendCmd = useCase.bleCmdRepository.createCommand(0xC3, connection.connectionKey(), data)
        return connection.sendBytes("${useCase.tag}.setOTAStart", sendCmd)
            .let { SetOtaStartResponseFlow(it, useCase) }
            .take(1)
            .let { SetOtaStartResultFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(SetOtaStartErrorHandler("setOTAStart"))
            .single()
    }

    suspend fun addUser(
        id: Int, name: String, startTime: Int, endTime: Int, pin: Int,
        scheduleWeek: List<WeekDaySchedule>, scheduleYear: List<YearDaySchedule>,
    ): Boolean {
        // Uses the wider BLE3 list, and other models return false without a connection check.
        // Adding and editing a user both send 0x92 and differ only in the action value inside the
        // detail command: CREATE here, EDIT in editUser.
        if (FirmwareModels.supportBle3FirmwareModels().contains(requireStateOrNull().model)) {
            val useCase = lockUserUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val command = UserCommand.UserDetailCommand(
                UserAction.CREATE.value,
                id,
                name,
                startTime,
                endTime,
                pin,
                scheduleWeek,
                scheduleYear,
            )
            val cmdRepository = useCase.bleCmdRepository
            // The user-detail encoder of the command repository turns the action, id, name, time
            // window, PIN and both schedule lists into the payload; the layout is the
            // repository's.
            val data = cmdRepository.userDetailToBytes(command)
            val sendCmd = cmdRepository.createCommand(0x92, connection.connectionKey(), data)
            return connection.sendBytes("${useCase.tag}.addUser", sendCmd)
                .let { AddUserResponseFlow(it, useCase) }
                .take(1)
                .let { AddUserResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(AddUserErrorHandler("addUser"))
                .single()
        }
        return false
    }

    // BLE1 models encode the code with accessCodeToBytes and send 0xEC. BLE2 models go to
    // lockAccessUseCase with the CODE type, the code converted by stringToBytes rather than the
    // digit encoder used for PINs, and a null answer counted as false. BLE3 and other models get
    // false without traffic.
    suspend fun addAccessCode(
        id: Int, schedule: AccessSchedule, name: String, code: String, isOn: Boolean,
    ): Boolean {
        val lock = requireStateOrNull()
        return if (FirmwareModels.supportBle1FirmwareModels().contains(lock.model)) {
            val useCase = lockAccessCodeUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val cmdRepository = useCase.bleCmdRepository
            val data = cmdRepository.accessCodeToBytes(id, isOn, name, code, schedule)
            val sendCmd = cmdRepository.createCommand(0xEC, connection.connectionKey(), data)
            connection.sendBytes("${useCase.tag}.addAccessCode", sendCmd)
                .let { AddAccessCodeResponseFlow(it, useCase) }
                .take(1)
                .let { AddAccessCodeResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(AddAccessCodeErrorHandler("addAccessCode"))
                .single()
        } else if (FirmwareModels.supportBle2FirmwareModels().contains(lock.model)) {
            lockAccessUseCase.addAccess(
                AccessCodeModel.AccessType.CODE.value,
                id,
                isOn,
                schedule,
                name,
                code.stringToBytes(),
            ) ?: false
        } else {
            false
        }
    }

    // Removes the device from the order list, then the device records, then the local access rows
    // for thingName, then makes the local user lookup. The steps run in sequence, so an exception
    // in one leaves the later ones undone. It does not read lockState and needs no BLE link.
    suspend fun deleteDevice(thingName: String) {
        Logger2.logger.log("delete thingName $thingName")
        deviceOrderUseCase.deleteDeviceOrder(thingName)
        deviceUseCase.deleteDevice(thingName)
        accessoryCmdDeleteUseCase.localAccessDao.deleteByThingName(thingName).await()
        userCredentialRepository.localUserDao.fetchLockInfo(thingName)
    }

    // BLE3 models (the wider list) send 0x93 with the user id packed by shortToBytesLittleEndian;
    // other models return false without a connection check.
    suspend fun deleteUser(userId: Int): Boolean {
        if (FirmwareModels.supportBle3FirmwareModels().contains(requireStateOrNull().model)) {
            val useCase = lockUserUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(
                0x93,
                connection.connectionKey(),
                shortToBytesLittleEndian(userId),
            )
            return connection.sendBytes("${useCase.tag}.deleteUser", sendCmd)
                .let { DeleteUserResponseFlow(it, useCase) }
                .take(1)
                .let { DeleteUserResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(DeleteUserErrorHandler("deleteUser"))
                .single()
        }
        return false
    }

    /** The lock's user slots, one flag per slot, true where a user is stored (0x90). */
    suspend fun getUserArray(): List<Boolean> {
        // Has no model check. The filter keeps the 0x90 reply, and the map stage decodes it with
        // the session key. A reply that decodes to anything but TransferResult throws
        // ClassCastException, and that is caught by TaggedErrorHandler because the map sits above
        // the catch.
        val useCase = lockUserUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        val sendCmd = useCase.bleCmdRepository.createCommand(0x90, connection.connectionKey(), byteArrayOf())
        return connection.sendBytes("${useCase.tag}.getUserArray", sendCmd)
            .let { UserArrayFilterFlow(it, useCase) }
            .take(1)
            .map { BleCmdRepository.decode(connection.sessionKey(), 0x90, it, 0) as UserCommand.TransferResult }
            .let { UserArrayFlow(it) }
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler("getUserArray"))
            .single()
    }

    /** The user in slot index (0x91): a UserDetail, or UserNone for an empty slot. */
    suspend fun getUser(index: Int): UserCommand {
        // Has no model check. Unlike the one-byte slot indices of the token and access-code calls,
        // the index goes out packed by shortToBytesLittleEndian.
        val useCase = lockUserUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }
        val sendCmd = useCase.bleCmdRepository.createCommand(0x91, connection.connectionKey(), shortToBytesLittleEndian(index))
        return connection.sendBytes("${useCase.tag}.getUser", sendCmd)
            .let { UserFilterFlow(it, useCase) }
            .take(1)
            .let { UserMapFlow(it, useCase) }
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler("getUser"))
            .single()
    }

    /** The lock-data use case, which reads the lock's hash of its users or credentials (getHash). */
    val hashCommand: DataUseCase get() = accessoryDbCleanupUseCase

    // BLE1 sends 0xEE with the code id as one byte (low 8 bits). BLE2 deletes the CODE slot
    // through lockAccessUseCase, with null counted as false. BLE3 locks delete a credential by
    // that id through the credential session, and other models get false.
    suspend fun deleteAccessCode(codeId: Int): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            val useCase = lockAccessCodeUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val sendCmd = useCase.bleCmdRepository.createCommand(0xEE, connection.connectionKey(), byteArrayOf(codeId.toByte()))
            connection.sendBytes("${useCase.tag}.deleteAccessCode", sendCmd)
                .let { DeleteAccessCodeResponseFlow(it, useCase) }
                .take(1)
                .let { DeleteAccessCodeResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(DeleteAccessCodeErrorHandler("deleteAccessCode"))
                .single()
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockAccessUseCase.deleteAccess(AccessCodeModel.AccessType.CODE.value, codeId) ?: false
            } else {
                val supportEnhance =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supportEnhance) {
                    lockCredentialUseCase.deleteCredential(codeId)
                } else {
                    false
                }
            }
        }
    }

    // Mirrors getUserCredential's split on the wider BLE3 list: BLE3 sends 0x8E through the BLE
    // user use case, every other model sends 0xE8 through the token use case, and both take the
    // slot as one byte. No model falls through to false.
    suspend fun deleteUserCredential(codeId: Int): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_3 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        if (supports_ble_3) {
            val useCase = lockBleUserUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val data = byteArrayOf(codeId.toByte())
            val sendCmd = useCase.bleCmdRepository.createCommand(0x8E, connection.connectionKey(), data)
            return connection.sendBytes("${useCase.tag}.deleteBleUser", sendCmd)
                .let { DeleteBleUserResponseFlow(it, useCase) }
                .take(1)
                .let { DeleteBleUserResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(DeleteBleUserErrorHandler("deleteBleUser"))
                .single()
        } else {
            val useCase = lockTokenUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val data = byteArrayOf(codeId.toByte())
            val sendCmd = useCase.bleCmdRepository.createCommand(0xE8, connection.connectionKey(), data)
            return connection.sendBytes("${useCase.tag}.deleteToken", sendCmd)
                .let { DeleteTokenResponseFlow(it, useCase) }
                .take(1)
                .let { DeleteTokenResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(DeleteTokenErrorHandler("deleteToken"))
                .single()
        }
    }

    // The edit counterpart of addAccessCode with the same dispatch and the same payload encoder;
    // BLE1 sends 0xED instead of 0xEC, BLE2 calls editAccess, and other models get false.
    suspend fun editAccessCode(
        id: Int, schedule: AccessSchedule,
        name: String, code: String, isOn: Boolean,
    ): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            val useCase = lockAccessCodeUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val cmdRepository = useCase.bleCmdRepository
            val data = cmdRepository.accessCodeToBytes(id, isOn, name, code, schedule)
            val sendCmd = cmdRepository.createCommand(0xED, connection.connectionKey(), data)
            connection.sendBytes("${useCase.tag}.editAccessCode", sendCmd)
                .let { EditAccessCodeResponseFlow(it, useCase) }
                .take(1)
                .let { EditAccessCodeResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(EditAccessCodeErrorHandler("editAccessCode"))
                .single()
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockAccessUseCase.editAccess(
                    AccessCodeModel.AccessType.CODE.value,
                    id,
                    isOn,
                    schedule,
                    name,
                    code.stringToBytes(),
                ) ?: false
            } else {
                false
            }
        }
    }

    // The edit counterpart of addUser: same 0x92 command and encoder, with the EDIT action; models
    // outside the wider BLE3 list get false.
    suspend fun editUser(
        id: Int, name: String, startTime: Int, endTime: Int, pin: Int,
        scheduleWeek: List<WeekDaySchedule>, scheduleYear: List<YearDaySchedule>,
    ): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_3 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        return if (supports_ble_3) {
            val useCase = lockUserUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            val command = UserCommand.UserDetailCommand(
                UserAction.EDIT.value,
                id,
                name,
                startTime,
                endTime,
                pin,
                scheduleWeek,
                scheduleYear,
            )
            val cmdRepository = useCase.bleCmdRepository
            val data = cmdRepository.userDetailToBytes(command)
            val sendCmd = cmdRepository.createCommand(0x92, connection.connectionKey(), data)
            connection.sendBytes("${useCase.tag}.editUser", sendCmd)
                .let { EditUserResponseFlow(it, useCase) }
                .take(1)
                .let { EditUserResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(EditUserErrorHandler("editUser"))
                .single()
        } else {
            false
        }
    }

    // BLE3 models (the wider list) send 0x8D and every other model sends 0xE7; there is no false
    // branch. On BLE3 the identity id is fetched before the connection check, so an auth failure
    // comes first.
    suspend fun editUserBleCredential(permission: String, index: Int, name: String): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_3 = FirmwareModels.supportBle3FirmwareModels().contains(lock.model)
        return if (supports_ble_3) {
            val identityId = authRepository.getIdentityId()
            val useCase = lockBleUserUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }

            // BLE3 layout: index byte, permission bytes, name length byte, identity length byte,
            // name bytes, identity bytes, with both lengths before both strings. With index 2,
            // permission "A", name "ab" and a 10-character ASCII identity, that is 1+1+1+1+2+10 =
            // 16 bytes. toByteArray uses UTF-8.
            var tokenToData: ByteArray = byteArrayOf(index.toByte())
            tokenToData += permission.toByteArray()
            tokenToData += name.byteLength().toByte()
            tokenToData += identityId.length.toByte()
            tokenToData += name.toByteArray()
            tokenToData += identityId.toByteArray()

            val sendCmd = useCase.bleCmdRepository.createCommand(0x8D, connection.connectionKey(), tokenToData)
            connection.sendBytes("${useCase.tag}.editBleUser", sendCmd)
                .let { EditBleUserResponseFlow(it, useCase) }
                .take(1)
                .let { EditBleUserResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(EditBleUserErrorHandler("editBleUser"))
                .single()
        } else {
            val useCase = lockTokenUseCase
            val connection = useCase.statefulConnection
            if (!connection.isConnected()) {
                throw NotConnectedException()
            }
            // The older token layout carries no length bytes and no identity: index byte,
            // permission bytes, name bytes.
            val tokenToData = byteArrayOf(index.toByte()) + permission.toByteArray() + name.toByteArray()
            val sendCmd = useCase.bleCmdRepository.createCommand(0xE7, connection.connectionKey(), tokenToData)
            connection.sendBytes("${useCase.tag}.editToken", sendCmd)
                .let { EditTokenResponseFlow(it, useCase) }
                .take(1)
                .let { EditTokenResultFlow(it, useCase) }
                .flowOn(Dispatchers.IO)
                .catch(EditTokenErrorHandler("editToken"))
                .single()
        }
    }

    // Like setOption: BLE1 has no branch and gets false, and BLE2 and BLE3 lock models pass isOn
    // on. setLockOption3 below dispatches the same way.
    suspend fun setLockOption2(isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        return if (supports_ble_2) {
            lockConfigA0UseCase.setLockOption2(isOn)
        } else {
            val supports_ble_3_lock =
                FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
            if (supports_ble_3_lock) {
                lockConfig80UseCase.setLockOption2(isOn)
            } else {
                false
            }
        }
    }

    suspend fun setLockOption3(isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        return if (supports_ble_2) {
            lockConfigA0UseCase.setLockOption3(isOn)
        } else {
            val supports_ble_3_lock =
                FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
            if (supports_ble_3_lock) {
                lockConfig80UseCase.setLockOption3(isOn)
            } else {
                false
            }
        }
    }

    // Checks a credential against a user on BLE3 lock models only; the card bytes go in unchanged,
    // and other models get false without traffic.
    suspend fun verifyRfid(id: Int, userIndex: Int, credential: ByteArray): Boolean {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        return if (supports80) {
            lockCredentialUseCase.verifyCredential(
                userIndex,
                CredentialDetail(
                    id,
                    type = CredentialType.RFID.value,
                    code = credential,
                )
            )
        } else {
            false
        }
    }

    // The PIN is encoded with digitStringToBytes, one byte a digit as for the admin code, and only
    // BLE3 lock models send it.
    suspend fun verifyPin(id: Int, userIndex: Int, credential: String): Boolean {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        return if (supports80) {
            lockCredentialUseCase.verifyCredential(
                userIndex,
                CredentialDetail(
                    id,
                    type = CredentialType.PIN.value,
                    code = credential.digitStringToBytes(),
                )
            )
        } else {
            false
        }
    }

    // The fingerprint id is packed with shortToBytesLittleEndian, as enrollFingerprint packs it,
    // so a verify builds the same code the enroll did.
    suspend fun verifyFingerprint(id: Int, userIndex: Int, credential: Int): Boolean {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        return if (supports80) {
            lockCredentialUseCase.verifyCredential(
                userIndex,
                CredentialDetail(
                    id,
                    type = CredentialType.FINGERPRINT.value,
                    code = shortToBytesLittleEndian(credential),
                )
            )
        } else {
            false
        }
    }

    // Same as verifyFingerprint with the FACE type.
    suspend fun verifyFace(id: Int, userIndex: Int, credential: Int): Boolean {
        val lock = requireStateOrNull()
        val supports80 = FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
        return if (supports80) {
            lockCredentialUseCase.verifyCredential(
                userIndex,
                CredentialDetail(
                    id,
                    type = CredentialType.FACE.value,
                    code = shortToBytesLittleEndian(credential),
                )
            )
        } else {
            false
        }
    }

    // Only tells the connection manager to disconnect; lockState stays set and the listeners stay
    // attached.
    fun disconnect() {
        statefulConnection.disconnect()
    }

    /** The name the view models call disconnect by. */
    fun closeConnection() = disconnect()

    // First detaches the listeners of the three config use cases and both user listeners, then
    // asks the manager to connect to the current device with its stored keys, token and model and
    // the flag false. If lockState is null, the first requireStateOrNull throws only after the
    // listeners are already cleared.
    fun release() {
        lockConfigD4UseCase.listener = null
        lockConfigA0UseCase.listener = null
        lockConfig80UseCase.listener = null
        lockUserUseCase.userListener = null
        lockUserUseCase.userStateListener = null
        statefulConnection.connect(
            requireStateOrNull().macAddress,
            requireStateOrNull().keyOne,
            requireStateOrNull().keyTwo,
            requireStateOrNull().permanentToken,
            requireStateOrNull().model, false
        )
    }

    /**
     * A Wi-Fi lock's settings reach the lock over BLE, where there is no link yet: release connects the stored lock with
     * its stored keys and token (as the home connects a BLE lock), and this waits up to the connection's 30 s for the handshake.
     */
    suspend fun connectStored() {
        // Returns at once when the link is up, so an existing link is not reconnected.
        if (isConnected()) return
        release()
        // Polls every 200 ms for up to 30_000 ms, about 150 checks. withTimeoutOrNull returns null
        // on timeout without throwing, so this method returns normally even when the link never
        // comes up, and callers must check isConnected themselves.
        kotlinx.coroutines.withTimeoutOrNull(30_000) { while (!isConnected()) kotlinx.coroutines.delay(200) }
    }

    // Returns the connection's permanent token and may overwrite
    // statefulConnection.permanentToken with details read from the lock.
    suspend fun getConnectionToken(needExtraData: Boolean): DeviceToken.PermanentToken {
        // Returns the token unchanged unless all three hold: the permission is "A", the name is
        // blank, and needExtraData is true.
        val token = statefulConnection.permanentToken
        Logger2.logger.log("getConnectionToken")
        if (token.permission != "A" || token.name.isNotBlank() || !needExtraData) return token
        // A token without a name is completed from the matching user stored on the lock.
        var filterToken: DeviceToken.PermanentToken? = null
        // Costs one BLE round trip for the list plus one per slot read until the first match; with
        // a match in the third slot that is four requests. Tokens are compared by their token
        // value.
        for (index in getUserCredentialList()) {
            val userToken = getUserCredential(index)
            if (userToken.token == token.token) {
                filterToken = userToken
                break
            }
        }
        // With no match the stored token is returned as it stands and the connection is left
        // untouched.
        if (filterToken == null) return statefulConnection.permanentToken

        // Both branches copy the validity, permanence, owner flag and name from the matching user,
        // and set the permission to "M" for an owner or "A" otherwise. Only BLE3 models also copy
        // the name length, identity and identity length, the fields the BLE3 user records carry.
        statefulConnection.permanentToken = if (FirmwareModels.supportBle3FirmwareModels()
            .contains(requireStateOrNull().model)
        ) {
            token.copy(
                isValid = filterToken.isValid,
                isPermanent = filterToken.isPermanent,
                isOwner = filterToken.isOwner,
                permission = if (filterToken.isOwner) "M" else "A",
                name = filterToken.name,
                nameLen = filterToken.nameLen,
                identity = filterToken.identity,
                identityLen = filterToken.identityLen,
            )
        } else {
            token.copy(
                isValid = filterToken.isValid,
                isPermanent = filterToken.isPermanent,
                isOwner = filterToken.isOwner,
                permission = if (filterToken.isOwner) "M" else "A",
                name = filterToken.name,
            )
        }
        return statefulConnection.permanentToken
    }

    // Same three-family dispatch as setSoundValue (D4, A0, then 80), passing isOn; other models
    // return false.
    suspend fun setBeepOn(isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_1 = FirmwareModels.supportBle1FirmwareModels().contains(lock.model)
        return if (supports_ble_1) {
            lockConfigD4UseCase.setBeepOn(isOn)
        } else {
            val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
            if (supports_ble_2) {
                lockConfigA0UseCase.setBeepOn(isOn)
            } else {
                val supports_ble_3_lock =
                    FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
                if (supports_ble_3_lock) {
                    lockConfig80UseCase.setBeepOn(isOn)
                } else {
                    false
                }
            }
        }
    }

    // Like setOption, no BLE1 branch: BLE2 and BLE3 lock models pass isOn on and any other model
    // gets false.
    suspend fun setLockEnable(isOn: Boolean): Boolean {
        val lock = requireStateOrNull()
        val supports_ble_2 = FirmwareModels.supportBle2FirmwareModels().contains(lock.model)
        return if (supports_ble_2) {
            lockConfigA0UseCase.setLockEnable(isOn)
        } else {
            val supports_ble_3_lock =
                FirmwareModels.supportBle3LockFirmwareModels().contains(lock.model)
            if (supports_ble_3_lock) {
                lockConfig80UseCase.setLockEnable(isOn)
            } else {
                false
            }
        }
    }

    /**
     * The home's lock button for a BLE lock: the status request of the lock's family carries the new
     * state (1 locked, 0 unlocked) and the lock answers with its status.
     */
    suspend fun setLockState(locked: Boolean): StatusReport {
        // Maps locked to 1 and unlocked to 0 and routes by family in the order BLE1, BLE2, BLE3
        // lock. Unlike the other dispatchers, a model in none of the three lists throws a plain
        // Exception instead of returning a neutral value.
        val model = requireStateOrNull().model
        val state = if (locked) 1 else 0
        return when {
            FirmwareModels.supportBle1FirmwareModels().contains(model) -> deviceStatusD6UseCase.setLockState(state)
            FirmwareModels.supportBle2FirmwareModels().contains(model) -> deviceStatusA2UseCase.setLockState(state)
            FirmwareModels.supportBle3LockFirmwareModels().contains(model) -> deviceStatus82UseCase.setLockState(state)
            else -> throw Exception("allLock device model is not support.")
        }
    }

    /** The home's plug switch: power on or off over BLE. */
    suspend fun setPlugPower(on: Boolean): StatusReport.VersionStatus = plugConfigUseCase.setPower(if (on) 1 else 0)

    // The security bolt (app.home.ui.SecurityBoltClickHandler) and the home's notification collector
    // reach these from outside.
    val lockFirmwareUseCase: app.ble.flow.LockFirmwareUseCase
        get() = app.ble.flow.LockFirmwareUseCase(deviceStatusA2UseCase.bleCmdRepository, statefulConnection)
    val securityBoltAuthRepository: AuthRepository get() = authRepository
    val securityBoltStatusA2UseCase: DeviceStatusA2UseCase get() = deviceStatusA2UseCase
    val securityBoltStatus82UseCase: DeviceInfo get() = deviceStatus82UseCase
    // Each call builds a new BleNotificationSource over the A2 use case's command repository and
    // the shared connection; the lockFirmwareUseCase getter above likewise builds a new instance
    // on every read rather than reusing one.
    fun notificationSource(): app.ble.flow.BleNotificationSource =
        app.ble.flow.BleNotificationSource(deviceStatusA2UseCase.bleCmdRepository, statefulConnection)
}
