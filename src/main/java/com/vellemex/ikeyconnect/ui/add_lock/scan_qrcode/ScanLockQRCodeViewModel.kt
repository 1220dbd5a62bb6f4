/*
 * Turns a scanned QR code into a lock registration and reports the result through two streams:
 * uiState carries a dialog message and event carries one-shot navigation states. setQRCodeContent
 * handles content in one of three ways: a deep link stores an invitation token, content accepted
 * by isSixteenChars is looked up by uuid, and any other content is looked up as a lock QR code.
 * Each lookup runs in a flow on the IO dispatcher. A nested coroutine then adds or updates the
 * device in DeviceRepository and, for a lock with a sharedFromName, registers it through
 * DeviceUseCase. The caller sets macAddress and isChangeWifi before scanning to turn the QR path
 * into a Wi-Fi change for an existing lock.
 */
package com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode

import app.accessory.AllLock
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.ui.scanqrcode.copy
import store.PreferenceStore
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.codec.isSixteenChars
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import app.connection.modelTypeCode
import app.error.InvalidLockNameException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import app.ui.scanqrcode.ScanLockQRCodeDefaultState
import app.ui.scanqrcode.ScanLockQRCodeUiState
import java.util.TimeZone
import usecase.IsNetworkConnectedUseCase
import usecase.ParsingQRCodeFromImageUriUseCase

/**
 * The injected dependencies are used only inside setQRCodeContent; closeMessageDialog touches just
 * the two flows.
 */
class ScanLockQRCodeViewModel(
    private val parsingQRCodeFromImageUriUseCase: ParsingQRCodeFromImageUriUseCase,
    private val deviceRepository: DeviceRepository,
    private val application: Application,
    private val lockProvider: LockProvider,
    private val isNetworkConnectedUseCase: IsNetworkConnectedUseCase,
    private val deviceUseCase: DeviceUseCase,
    private val preferenceStore: PreferenceStore,
    private val iotService: SunionIotService,
    private val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
) : ViewModel() {

    /**
     * Filled only from a deep link's last path segment, and passed to
     * preferenceStore.saveInvitationToken at the same time.
     */
    var invitationToken: String? = null
    /**
     * Read only on the QR-code path. When isChangeWifi is true, a scanned lock whose macAddress
     * equals this value is updated instead of added, and any other lock is rejected with
     * scan_code_error_content. The uuid path ignores both fields.
     */
    var macAddress: String = ""
    var isChangeWifi: Boolean = false

    /**
     * Holds the last lookup result and is overwritten on every scan, including with null when
     * nothing was found.
     */
    private var currentDevice: AllLock? = null

    /**
     * Only the message field is changed here; each error path copies in a string resolved from
     * resources.
     */
    private val _uiState = MutableStateFlow(ScanLockQRCodeUiState())
    val uiState: StateFlow<ScanLockQRCodeUiState> = _uiState

    /**
     * MutableSharedFlow() has no replay and no buffer, so an event emitted while nothing collects
     * is dropped rather than queued. The screen must be collecting before a scan finishes.
     */
    private val _event = MutableSharedFlow<Any>()
    val event: SharedFlow<Any> = _event

    /**
     * update runs synchronously before the launch, so the message is already cleared when Idle is
     * emitted from the IO coroutine.
     */
    fun closeMessageDialog() {
        _uiState.update {
            it.copy(message = "")
        }
        viewModelScope.launch(Dispatchers.IO) {
            _event.emit(ScanQrCodeState.Idle.instance)
        }
    }

    /**
     * Entry point for every scan result. It returns at once and reports the outcome later through
     * uiState or event.
     */
    fun setQRCodeContent(content: String) {
        Logger2.debug("setQRCodeContent: $content macAddress $macAddress isChangeWifi: $isChangeWifi")
        val androidLinks = application.getString(com.vellemex.ikeyconnect.v3.R.string.deeplink_host_name)
        // Deep links are handled before the network check, so they need no connection. Example:
        // for content "host/invite/abc123" that starts with the host string, the regex yields
        // token "abc123". Content ending in "/" has no match, so no token is saved, but the
        // default state is still emitted.
        if (content.startsWith(androidLinks)) {
            // The last path segment of the share link is the invitation token.
            Regex("[^/]+$").find(content)?.let {
                Logger2.debug("share invitation token found")
                preferenceStore.saveInvitationToken(it.value)
                invitationToken = it.value
            }
            viewModelScope.launch(Dispatchers.IO) {
                _event.emit(ScanLockQRCodeDefaultState.INSTANCE)
            }
            return
        }
        viewModelScope.launch {
            // The network is checked once, before either lookup. When offline, no lookup runs and
            // only global_network_error is shown.
            if (isNetworkConnectedUseCase()) {
                if (isSixteenChars(content)) {
                    Logger2.debug("$content isDeviceUuid")
                    // flowOn(IO) at the end moves this emit, onEach and catch onto the IO
                    // dispatcher, while launchIn collects in viewModelScope. catch sees failures
                    // from the lookup and from the synchronous part of onEach, not from the
                    // coroutines launched inside it.
                    flow {
                        emit(lockProvider.getLockByUuidQRCode(uuid = content))
                    }.onEach { it ->
                        currentDevice = it
                        when (it) {
                            null -> {
                                val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_title)
                                _uiState.update { state ->
                                    state.copy(message = message)
                                }
                            }

                            else -> {
                                val lockModel = currentDevice?.requireState()?.model
                                // A found lock has three outcomes. A model outside supportModels
                                // gets scan_code_error_content, a model in
                                // supportPlugFirmwareModels gets scan_code_error_lock_accessory,
                                // and only the remaining models are added.
                                if (FirmwareModels.supportModels.contains(lockModel)) {
                                    viewModelScope.launch(Dispatchers.IO) {
                                        if (FirmwareModels.supportPlugFirmwareModels().contains(lockModel)) {
                                            val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_lock_accessory)
                                            _uiState.update { state ->
                                                state.copy(message = message)
                                            }
                                            return@launch
                                        }
                                        try {
                                            // The lock's MAC is looked up by a BLE scan for its
                                            // uuid while the new one is stored.
                                            lockProvider.scanAndSaveDevice(null)
                                            // it is the lookup result captured by the lambda, not
                                            // currentDevice, so the state added is the one this
                                            // scan found.
                                            val newDevice = deviceRepository.addDevice(it.requireState())
                                            val sharedFrom = newDevice.sharedFromName
                                            // Only a lock without sharedFromName emits CompleteV3.
                                            // A shared lock is added to the repository, but this
                                            // path emits no event and shows no message for it.
                                            if (sharedFrom.isNullOrEmpty()) {
                                                _event.emit(
                                                    ScanQrCodeState.CompleteV3(
                                                        newDevice.uuid,
                                                        newDevice.model
                                                    )
                                                )
                                            }
                                        } catch (e: Exception) {
                                            Logger2.error(e)
                                            // A duplicate-name error is shown with its detail;
                                            // every other failure shows the general scan error.
                                            if (e is InvalidLockNameException) {
                                                val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_already_exist_content)
                                                _uiState.update { state ->
                                                    state.copy(message = message + ": ${e.message}")
                                                }
                                            } else {
                                                val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_title)
                                                _uiState.update { state ->
                                                    state.copy(message = message)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_content)
                                    _uiState.update { state ->
                                        state.copy(message = message)
                                    }
                                }
                            }
                        }
                    }.catch {
                        Logger2.error(it)
                        val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_title)
                        _uiState.update { state ->
                            state.copy(message = message)
                        }
                    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
                } else {
                    // Non-uuid content goes through the QR-code lookup. Unlike the uuid path,
                    // there is no accessory-model check here.
                    flow {
                        emit(lockProvider.getLockByQrCode(qrCode = content))
                    }.onEach { it ->
                        currentDevice = it
                        when (it) {
                            null -> {
                                val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_title)
                                _uiState.update { state ->
                                    state.copy(message = message)
                                }
                            }

                            else -> {
                                if (FirmwareModels.supportModels.contains(currentDevice?.requireState()?.model)) {
                                    viewModelScope.launch(Dispatchers.IO) {
                                        try {
                                            // Example: with isChangeWifi true and macAddress
                                            // "AA:BB", a scanned lock whose stored macAddress is
                                            // also "AA:BB" is updated and provisioned, and
                                            // ChangeWifi("AA:BB") is emitted. A lock with any
                                            // other address stops at the next branch before
                                            // anything is written.
                                            if (isChangeWifi && macAddress == currentDevice?.requireState()?.macAddress) {
                                                val newDevice = deviceRepository.updateDevice(it.requireState())
                                                // The provisioning result is stored on
                                                // lockMqttCallbackUseCase rather than in this
                                                // ViewModel. The serial number is sent, falling back
                                                // to the found lock's uuid when serialNumber is
                                                // null.
                                                lockMqttCallbackUseCase.provisionTicket = (
                                                    iotService.deviceProvision(
                                                        "Sunion",
                                                        newDevice.model,
                                                        newDevice.serialNumber ?: currentDevice!!.requireState().uuid
                                                    )
                                                )
                                                _event.emit(ScanQrCodeState.ChangeWifi(macAddress))
                                                return@launch
                                            } else if (isChangeWifi) {
                                                val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_content)
                                                _uiState.update { state ->
                                                    state.copy(message = message)
                                                }
                                                return@launch
                                            }

                                            // Reached only when isChangeWifi is false.
                                            val newDevice = deviceRepository.addDevice(it.requireState())
                                            val model = newDevice.model
                                            val sharedFrom = newDevice.sharedFromName
                                            if (sharedFrom.isNullOrEmpty()) {
                                                // A lock without sharedFromName finishes here with
                                                // Complete, keyed by MAC address. The cloud steps
                                                // below run only for a lock that has sharedFromName.
                                                _event.emit(ScanQrCodeState.Complete(newDevice.macAddress, model))
                                                return@launch
                                            }
                                            // A shared lock is registered with the cloud before it is announced.
                                            val timeZone = TimeZone.getDefault().id
                                            val bluetoothInfo = BluetoothInfo(
                                                thingName = newDevice.uuid,
                                                name = newDevice.broadcastName,
                                                macAddress = newDevice.macAddress,
                                                keyOne = newDevice.keyOne,
                                                keyTwo = newDevice.keyTwo
                                            )
                                            Logger2.debug("init lock.device.sharedFromName: $sharedFrom")
                                            // Only models in supportBle1FirmwareModels are
                                            // registered. Any other model throws, and the catch
                                            // below logs it without emitting an event or setting a
                                            // message.
                                            val addDevice = when (model) {
                                                in FirmwareModels.supportBle1FirmwareModels() -> {
                                                    val request = DeviceAddRequest.create(
                                                        applicationID = "Sunion",
                                                        deviceName = newDevice.deviceName,
                                                        activeMode = newDevice.activeMode,
                                                        model = newDevice.model,
                                                        isShare = false,
                                                        bleModel = BleModel(
                                                            gatewayMacAddress = newDevice.gatewayToken,
                                                            timeZone = timeZone,
                                                            bluetoothInfo = bluetoothInfo
                                                        )
                                                    )
                                                    // The cloud add is awaited before the local record
                                                    // is removed, using the thingName the response
                                                    // returns. If the add throws, deleteDeviceByUuid is
                                                    // never reached.
                                                    val addResult = async { deviceUseCase.addDevice(request) }.await()
                                                    deviceRepository.deleteDeviceByUuid(
                                                        newDevice.macAddress,
                                                        addResult.thingName
                                                    )
                                                    addResult
                                                }

                                                else -> throw Exception("model not found")
                                            }

                                            // The emitted state uses the thingName returned by the
                                            // cloud, paired with the type code derived from
                                            // activeMode.
                                            _event.emit(
                                                ScanQrCodeState.ShareLockFound(
                                                    modelTypeCode(newDevice.activeMode),
                                                    addDevice.thingName
                                                )
                                            )
                                        } catch (e: Exception) {
                                            Logger2.error(e)
                                            // Only a name conflict produces a message on this
                                            // path; other failures are logged without one. The
                                            // uuid path instead shows scan_code_error_title for
                                            // them.
                                            if (e is InvalidLockNameException) {
                                                val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.add_lock_already_exist_content)
                                                _uiState.update { state ->
                                                    state.copy(message = message + ": ${e.message}")
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_content)
                                    _uiState.update { state ->
                                        state.copy(message = message)
                                    }
                                }
                            }
                        }
                    }.catch {
                        // Covers failures of getLockByQrCode and of onEach before its inner
                        // launch. The launched coroutine's own errors stay inside its try block.
                        Logger2.error(it)
                        val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.scan_code_error_title)
                        _uiState.update { state ->
                            state.copy(message = message)
                        }
                    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
            } else {
                val message = application.getString(com.vellemex.ikeyconnect.v3.R.string.global_network_error)
                _uiState.update { state ->
                    state.copy(message = message)
                }
            }
        }
    }
}
