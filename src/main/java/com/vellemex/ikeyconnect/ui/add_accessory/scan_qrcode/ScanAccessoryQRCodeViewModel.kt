/*
 * Handles the text read from a QR code on the accessory-scan screen. Content containing the
 * deep-link host is treated as an invitation: the text after the last slash is stored and an idle
 * command is emitted. Other content is checked for network and isSixteenChars, then looked up as a
 * lock through lockProvider. If the lock's model is in both firmware model lists, the accessory is
 * scanned and saved with bindThingName, and a CompleteV3 command carries the lock's uuid and
 * model. Each failure writes a message into uiState, which closeMessageDialog resets while
 * emitting Empty on the command flow.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.scan.copy
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.v3.R
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.LockProvider
import store.PreferenceStore
import app.error.InvalidLockNameException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.connection.deviceToAccessoryRecord
import app.accessory.scan.ScanQrCodeIdleState
import app.accessory.scan.ScanQrCodeUiState
import usecase.IsNetworkConnectedUseCase
import usecase.ParsingQRCodeFromImageUriUseCase
import app.ble.codec.isSixteenChars

class ScanAccessoryQRCodeViewModel(
    private val parsingQRCodeFromImageUriUseCase: ParsingQRCodeFromImageUriUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val application: Application,
    private val lockProvider: LockProvider,
    private val isNetworkConnectedUseCase: IsNetworkConnectedUseCase,
    private val preferenceStore: PreferenceStore,
) : ViewModel() {
    /**
     * The message field is the only part of the state this class changes; every error path sets it
     * through copy.
     */
    private val _uiState = MutableStateFlow(ScanQrCodeUiState())
    /**
     * Exposes the same MutableStateFlow instance, so callers holding uiState can also write to it.
     */
    val uiState = _uiState
    /**
     * Created with default arguments, so there is no replay: a command emitted while nothing is
     * collecting is not delivered later.
     */
    private val commandFlow = MutableSharedFlow<Any>()
    val commandFlowReadOnly = commandFlow
    /**
     * Only read by showSkip here; its value is set from outside this class.
     */
    var isInitialized = false
    /**
     * Holds the last invitation token parsed from a deep-link scan, alongside the copy written to
     * preferenceStore.
     */
    var invitationToken: String? = null
    /**
     * Overwritten with every lookup result, including null when no lock matches.
     */
    var selectedLock: AllLock? = null
    @JvmField var bindThingName: String? = null
    /** The lock the plug is bound to, as the scan route's argument. */
    val codeCount: String? get() = bindThingName
    /** After adding a lock the plug may be skipped. */
    val showSkip: Boolean get() = isInitialized

    fun closeMessageDialog() {
        _uiState.update { it.copy(message = "") }
        // Emission runs on the IO dispatcher in viewModelScope, after the message has already been
        // reset.
        viewModelScope.launch(Dispatchers.IO) {
            commandFlow.emit(ScanQrCodeEvent.Empty.INSTANCE)
        }
    }

    fun setQRCodeContent(content: String) {
        Logger.d("setQRCodeContent: $content")
        val uriHost = application.getString(R.string.deeplink_host_name)
        // A plain substring check, so the host may appear anywhere in the content.
        if (content.contains(uriHost)) {
            val regex = Regex("[^/]+$") // 取得最後一個斜線後面的字串
            val lastSlashIndex = regex.find(content)
            lastSlashIndex?.let { match ->
                Logger.d("share invitation token received")
                preferenceStore.setInvitationToken(match.value)
                invitationToken = match.value
            }
            viewModelScope.launch(Dispatchers.IO) {
                commandFlow.emit(ScanQrCodeIdleState.INSTANCE)
            }
        } else {
            viewModelScope.launch {
                // Checked before any lookup; on failure only the network error message is set.
                if (!isNetworkConnectedUseCase()) {
                    _uiState.update { it.copy(message = application.getString(R.string.global_network_error)) }
                    return@launch
                }
                // Content failing isSixteenChars skips the lookup and gets the scan error title.
                if (isSixteenChars(content)) {
                    Logger.d("$content isDeviceUuid")
                    // Wrapping the suspending lookup in a flow lets flowOn move it to IO and lets
                    // catch handle what it throws.
                    flow { emit(lockProvider.getLockByUuidQRCode(content)) }
                        .onEach {
                            selectedLock = it
                            if (it == null) {
                                val errorMessage = application.getString(R.string.scan_code_error_title)
                                _uiState.update { uiState ->
                                    uiState.copy(
                                        message = errorMessage,
                                    )
                                }
                                // Stops processing for an unknown code; no command is emitted.
                                return@onEach
                            }
                            val firmwareModelList = FirmwareModels.supportModels
                            val model = selectedLock?.requireState()?.model
                            // Models outside supportModels fall to the scan_code_error_content
                            // message below.
                            if (firmwareModelList.contains(model)) {
                                // Runs as a separate coroutine, so its exceptions do not reach the
                                // flow's catch; the try below handles them.
                                viewModelScope.launch(Dispatchers.IO) {
                                    // A second gate: the model must also be in the plug firmware
                                    // list, otherwise the accessory-lock message is shown.
                                    if (!FirmwareModels.supportPlugFirmwareModels().contains(model)) {
                                        val errorMessage = application.getString(R.string.scan_code_error_accessory_lock)
                                        _uiState.update { uiState ->
                                            uiState.copy(
                                                message = errorMessage,
                                            )
                                        }
                                        return@launch
                                    }
                                    try {
                                        // If this throws, nothing is saved and no CompleteV3
                                        // command is emitted.
                                        lockProvider.scanAndSaveAccessory(null)
                                        val accessoryRecord = deviceToAccessoryRecord(it.requireState(), bindThingName)
                                        AccessoryRepository.saveAccessory(accessoryRepository, accessoryRecord)
                                        val state = it.requireState()
                                        commandFlow.emit(
                                            ScanQrCodeEvent.CompleteV3(
                                                state.uuid,
                                                state.model,
                                            ),
                                        )
                                    } catch (e: Exception) {
                                        // Rethrowing cancellation keeps viewModelScope teardown
                                        // from being shown as a scan error.
                                        if (e is CancellationException) throw e
                                        Logger.e(e)
                                        // InvalidLockNameException's text is appended to the
                                        // already-exist text. Other exceptions are logged and
                                        // show the scan error title.
                                        if (e is InvalidLockNameException) {
                                            // The result reads as the already-exist text, then ":
                                            // ", then the exception's message.
                                            val message = application.getString(R.string.add_lock_already_exist_content) + ": ${e.message}"
                                            _uiState.update { currentState ->
                                                currentState.copy(message = message)
                                            }
                                        } else {
                                            val message = application.getString(R.string.scan_code_error_title)
                                            _uiState.update { currentState ->
                                                currentState.copy(message = message)
                                            }
                                        }
                                    }
                                }
                            } else {
                                val errorMessage = application.getString(R.string.scan_code_error_content)
                                _uiState.update { it.copy(message = errorMessage) }
                            }
                        }
                        .catch {
                            // Covers failures of the lookup and of the onEach body up to the inner
                            // launch.
                            Logger.e(it)
                            val errorMessage = application.getString(R.string.scan_code_error_title)
                            _uiState.update { it.copy(message = errorMessage) }
                        }
                        .flowOn(Dispatchers.IO)
                        .launchIn(viewModelScope)
                } else {
                    _uiState.update { it.copy(message = application.getString(R.string.scan_code_error_title)) }
                }
            }
        }
    }
}
