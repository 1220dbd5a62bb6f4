/*
 * Downloads a firmware image, checks it and hands it to the OTA transfer, while tracking
 * Bluetooth, BLE and MQTT state for the update screen. A BLE CONNECT_SUCCESS (when deviceId is
 * empty) or a call to disconnect/startDownload runs downloadFile. downloadFile enqueues a
 * DownloadManager request, remembers its id and destination, and registers
 * DownloadCompleteReceiver. When that id completes, the receiver compares the file's size and
 * SHA-256 hash with otaInfo, then starts otaUpdate on a fresh stream. All results reach the screen
 * through copies of FirmwareUpdateUiState in _uiState, and showMessage sets the loading, button
 * and screen-on flags together.
 */
package com.vellemex.ikeyconnect.ui.settings.firmware_update

import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.data.remote.api.OtaGetResponse
import com.vellemex.ikeyconnect.data.remote.api.OtaInfo
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.v3.R
import firmwareupdate.cancelBleJobs
import app.ble.flow.BleStateMonitor
import app.ble.flow.BluetoothChecker
import app.ble.endpoint.BluetoothReadiness
import app.ble.endpoint.ConnectionState
import app.ble.codec.BleConnectionManager
import app.ble.codec.bytesToHex as toHex
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.MqttStatefulConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tj.a_2
import java.io.File
import java.security.MessageDigest

/**
 * ViewModel for managing firmware update operations.
 * Handles Bluetooth connectivity, firmware download, and OTA (Over-The-Air) updates.
 *
 * Features:
 * - Monitors Bluetooth connectivity state
 * - Downloads firmware files from remote URL
 * - Verifies the downloaded firmware and starts the update with it
 */
class FirmwareUpdateViewModel(
    val application: Application,
    val iotService: SunionIotService,
    private val isBluetoothEnabledUseCase: BluetoothChecker,
    private val bluetoothAvailableStateCollector: BleStateMonitor,
    val lockProvider: LockProvider,
    statefulConnection: BleConnectionManager,
    mqttStatefulConnection: MqttStatefulConnection,
    val lockMqttCallbackUseCase: LockMqttCallbackUseCase
) : ViewModel() {

    /**
     * Single mutable UI state; every change goes through update with copy, so unrelated flags
     * survive each change.
     */
    val _uiState = MutableStateFlow(FirmwareUpdateUiState())
    // The name the coroutine bodies update the state by.
    @JvmField internal val uiState = _uiState

    /**
     * Has no replay, so an event emitted while nobody collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow
    /**
     * Same flow as _eventFlow under a second name, so emitting through either reaches eventFlow
     * collectors.
     */
    internal val eventChannel = _eventFlow
    val uiStateFlow: StateFlow<FirmwareUpdateUiState> = _uiState
    val mqttConnectionState = mqttStatefulConnection.statusFlowAlias
    val bleConnectionStateFlow = statefulConnection.disconnectFlowRef
    /**
     * Only disconnected by the DISCONNECTED branch of collectBleConnectionState, and only if
     * isConnected reports true.
     */
    var lockConnection: AllLock? = null
    /**
     * When non-null at a disconnect, cancelBleJobs is launched before the lock is dropped.
     */
    var pendingRequestId: Int? = null
    var otaResponse: OtaGetResponse? = null
    /**
     * Supplies the download path, version, target, expected total size, hash algorithm and hash;
     * downloadFile aborts with a failure message when it is null.
     */
    var otaInfo: OtaInfo? = null
    @JvmField var firmwareName: String? = null
    var firmwareVersion: String? = null
    @JvmField var deviceId: String? = null
    var pendingFilePath: String? = null
    var retryCount: Int? = null
    var bluetoothAvailableJob: Job? = null
    private var bleConnectionStateJob: Job? = null
    var downloadJob: Job? = null
    private val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Destination of the latest download; the receiver reads the finished file back through it.
     */
    private var downloadUri: Uri? = null
    /**
     * Id of the latest enqueued download; completion broadcasts for any other id are ignored.
     */
    private var downloadRequestId: Long? = null
    /**
     * One instance is reused, registered by each downloadFile call and unregistered by itself on a
     * matching completion.
     */
    private val downloadCompleteReceiver = DownloadCompleteReceiver()

    /**
     * Handles DownloadManager completion: validates the file, then either starts the OTA transfer
     * or shows the failure message.
     */
    private inner class DownloadCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (intent == null) return
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // -1 is the default when the extra is missing, and it never matches a real request
                // id.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId != -1L && downloadId == downloadRequestId) {
                    a_2.a.a("Download complete")
                    // Unregistered at once, so a second broadcast for the same id is not handled
                    // until downloadFile registers again.
                    application.unregisterReceiver(this)
                    // Result is false when downloadUri is null, the stream cannot be opened, the
                    // algorithm is not "sha256", the size differs or the hash differs.
                    val isValid =
                        downloadUri?.let { uri ->
                            application.contentResolver.openInputStream(uri)?.let { inputStream ->
                                if (otaInfo?.hashAlgorithm == "sha256") {
                                    // The size check only fails when the cursor reports a mismatch
                                    var isSizeCorrect = true
                                    downloadUri?.let { downloadUri ->
                                        application.contentResolver.query(downloadUri, null, null, null, null)
                                            ?.use { cursor ->
                                                if (cursor.moveToFirst()) {
                                                    // The reported byte count is compared with
                                                    // otaInfo.total; for example 204800 against a total
                                                    // of 204800 passes, anything else fails before
                                                    // hashing.
                                                    val size = cursor.getInt(cursor.getColumnIndex(OpenableColumns.SIZE))
                                                    if (size != otaInfo?.total) {
                                                        a_2.a.a("fileCheck size: $size")
                                                        isSizeCorrect = false
                                                    }
                                                }
                                            }
                                    }
                                    if (isSizeCorrect) {
                                        val digest = MessageDigest.getInstance("SHA-256")
                                        val buffer = ByteArray(1024)
                                        var bytesRead: Int
                                        // Reads in 1024-byte blocks until read returns -1, feeding
                                        // only the bytesRead bytes of each block to the digest.
                                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                            digest.update(buffer, 0, bytesRead)
                                        }
                                        inputStream.close()
                                        // The hex string of the digest is compared directly with
                                        // otaInfo.hash, so the case of the expected hash has to
                                        // match what toHex produces.
                                        val hash = digest.digest().toHex()
                                        a_2.a.a("fileCheck: $hash")
                                        hash == otaInfo?.hash
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                            } ?: run {
                                a_2.a.a("fileCheck: Failed to open input stream.")
                                false
                            }
                        } ?: false

                    if (isValid) {
                        // A new stream is opened because the one used for hashing was read to the
                        // end and closed.
                        downloadUri?.let { uri ->
                            application.contentResolver.openInputStream(uri)?.let { inputStream ->
                            val chunkSize = 128
                            val buffer = ByteArray(chunkSize)

                                // Runs the transfer on the IO dispatcher in viewModelScope, so
                                // clearing the ViewModel cancels it.
                                viewModelScope.launch(Dispatchers.IO) {
                                    otaUpdate(inputStream,buffer,chunkSize)

                                }
                            } ?: run {
                                a_2.a.a("Failed to open input stream.")
                                val message = application.getString(R.string.connect_to_wifi_state_failed)
                                showMessage(message, true)
                            }
                        }
                    } else {
                        // The same failure message is used for every validation failure, with
                        // showMessage(…, true) ending the loading state.
                        val message = application.getString(R.string.connect_to_wifi_state_failed)
                        showMessage(message, true)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        a_2.a.a("onCleared")
        // viewModelScope is cancelled by ViewModel itself, which also ends the collectors launched
        // into it.
        cancelJobs()
    }

    fun cancelJobs() {
        a_2.a.a("cancelJobs()")
        bluetoothAvailableJob?.cancel()
        downloadJob?.cancel()
    }

    /**
     * Updates the UI state with current Bluetooth enablement status.
     *
     * @return Current Bluetooth enablement status
     */
    fun updateBluetoothState(): Boolean {
        // The enable dialog flag is always the inverse of availability: disabled Bluetooth sets
        // shouldShowBluetoothEnableDialog true and isBlueToothAvailable false.
        val isBluetoothEnabled = isBluetoothEnabledUseCase.isBluetoothEnabled()
        _uiState.update {
            it.copy(
                shouldShowBluetoothEnableDialog = !isBluetoothEnabled,
                isBlueToothAvailable = isBluetoothEnabled
            )
        }
        return isBluetoothEnabled
    }

    fun clearError() {
        // Only hides the enable dialog; the message field is left as it is.
        _uiState.update {
            it.copy(shouldShowBluetoothEnableDialog = false)
        }
    }

    /**
     * Collects and processes BLE connection state changes.
     * - Disconnects the lock and stops this collection on disconnect
     * - Downloads firmware when connected
     */
    fun collectBleConnectionState() {
        // The previous collector is cancelled first, so repeated calls leave one collector feeding
        // the state.
        bleConnectionStateJob?.cancel()
        a_2.a.a("collectBleConnectionState()")
        bleConnectionStateJob = bleConnectionStateFlow.onEach { state ->
            a_2.a.a(state.toString())
            when (state) {
                ConnectionState.DISCONNECTED -> {
                    a_2.a.a("cancelBleJobs()")
                    // Nothing is torn down when no lock is set or it already reports disconnected,
                    // but isBleDisconnect is still set below.
                    lockConnection?.let {
                        if (it.isConnected()) {
                            pendingRequestId?.let {
                                viewModelScope.launch(Dispatchers.IO) {
                                    cancelBleJobs(this@FirmwareUpdateViewModel)
                                }
                            }
                            lockConnection!!.disconnect()
                            // Cancelling its own job stops later states, but this block finishes,
                            // so the isBleDisconnect update below still runs because nothing
                            // suspends in between.
                            bleConnectionStateJob?.cancel()
                        }
                    }
                    _uiState.update {
                        it.copy(
                            isBleDisconnect = true
                        )
                    }
                }

                ConnectionState.CONNECT_SUCCESS -> {
                    // The download starts only when deviceId is an empty string; null or any other
                    // id skips it.
                    if (deviceId == "") {
                        downloadFile()
                    }
                }

                ConnectionState.CONNECTING -> {}

                else -> {
                    a_2.a.a(state.toString())
                }
            }
        }.catch {
            // Exceptions from the flow end collection here instead of reaching viewModelScope.
            a_2.a.c("collectBleConnectionState exception $it")
        }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /**
     * Monitors Bluetooth availability state and updates UI accordingly.
     */
    fun collectBluetoothAvailableState() {
        // Each readiness state is mapped to isBlueToothAvailable.
        bluetoothAvailableStateCollector.observeState().flowOn(Dispatchers.IO).onEach { state ->
            if (state == BluetoothReadiness.LOCATION_PERMISSION_NOT_GRANTED) {
                // A missing location permission says nothing about the adapter, so the checker is
                // asked directly instead.
                _uiState.update {
                    it.copy(isBlueToothAvailable = isBluetoothEnabledUseCase.isBluetoothEnabled())
                }
                return@onEach
            }
            // Every state except BLUETOOTH_NOT_AVAILABLE and BLUETOOTH_NOT_ENABLED counts as
            // available.
            _uiState.update {
                it.copy(
                    isBlueToothAvailable = state != BluetoothReadiness.BLUETOOTH_NOT_AVAILABLE && state != BluetoothReadiness.BLUETOOTH_NOT_ENABLED
                )
            }
        }.catch { e ->
            a_2.a.d(e)
        }.launchIn(viewModelScope)
    }

    /**
     * Downloads firmware file from remote URL.
     * Sets up download manager and broadcast receiver for download completion.
     */
    private fun downloadFile() {
        otaInfo ?: run {
            a_2.a.a("downloadFile url is null and return")
            val message = application.getString(R.string.connect_to_wifi_state_failed)
            showMessage(message, true)
            return
        }
        val request = DownloadManager.Request(Uri.parse(otaInfo?.path))
        val targetName = if (otaInfo?.target == 0) "" else ""
        // Images are grouped in a per-version folder under the app's external Downloads directory,
        // created by mkdirs when missing.
        val firmwareDir =
            File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "" + targetName + "" + otaInfo?.version)

        firmwareDir.mkdirs()
        // Named after the URL's last path segment, with "encrypt.bin" when the URL has none.
        val fileName = Uri.parse(otaInfo?.path).lastPathSegment ?: "encrypt.bin"
        val file = File(firmwareDir, fileName)
        downloadUri = Uri.fromFile(file)
        request.setDestinationUri(downloadUri)
        request.setAllowedOverMetered(true)
        request.setAllowedOverRoaming(true)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // An older copy at the same path is deleted first, so the receiver checks the new download
        // rather than a stale file.
        if (file.exists()) {
            a_2.a.a("File already exists at: ${file.path} and delete.")
            file.delete()
        }

        val id = downloadManager.enqueue(request)
        downloadRequestId = id

        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From Android 13 the register call takes an export flag, and the completion broadcast
        // comes from the download service outside this app, so it is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(downloadCompleteReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            application.registerReceiver(downloadCompleteReceiver, filter)
        }

        // Enters the loading state with no message: isLoading true, the update button disabled and
        // the screen kept on.
        showMessage("", false)
        a_2.a.a("File download started with ID: $id path: ${file.path}")
    }

    /**
     * The isLoading argument works inverted, true meaning the operation has ended; for example
     * showMessage(msg, true) gives isLoading false, enableUpdateButton true and keepScreenOn
     * false, then shows msg.
     */
    fun showMessage(message: String, isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = !isLoading,
                enableUpdateButton = isLoading,
                keepScreenOn = !isLoading
            )
        }
        // A blank message leaves any earlier message in place.
        if (message.isBlank().not()) {
            setErrorMessage(message)
        }
    }

    fun setErrorMessage(message: String) {
        // A blank input such as "  " is stored as "", and any other text is stored as given.
        val isError = message.isBlank().not()
        if (isError) {
            _uiState.update {
                it.copy(
                    message = message
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    message = ""
                )
            }
        }
    }

    // The update dialog's flag (isLoadingWifi): Update shows the dialog, its dismissal and the update's end close it.
    fun setLoading(isLoadWifi: Boolean) {
        _uiState.update { it.copy(showUpdateDialog = isLoadWifi) }
    }

    // initFirmwareUpdate sets from the lock under these names what the update dialog reads: its
    // model's type code (1: Wi-Fi, ota/start), its model and its firmware version.
    var modelType: Int?
        get() = retryCount
        set(value) { retryCount = value }
    /**
     * Alias of pendingFilePath; reads and writes go to the same field.
     */
    var otaFilePath: String?
        get() = pendingFilePath
        set(value) { pendingFilePath = value }
    /**
     * Alias of firmwareVersion.
     */
    var currentFirmVersion: String?
        get() = firmwareVersion
        set(value) { firmwareVersion = value }

    /** The image download of the BLE update (DownloadFirmware). */
    internal fun startDownload() = downloadFile()

    /**
     * The update dialog's step for a lock it need not connect (a BLE lock that the settings keep connected): the
     * image downloads, and its arrival starts the transfer over that link (DownloadCompleteReceiver).
     */
    fun disconnect() = downloadFile()

    /** The MQTT connection state collector of initFirmwareUpdate (FirmwareUpdateCollectMqttState). */
    suspend fun handleMqttConnectionState(state: app.connection.ScreenTags) {
        // The continuation is handed straight to the collector's state machine, which either
        // finishes inline or returns the suspended marker to suspend this call.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            FirmwareUpdateCollectMqttState(this, null).invoke(state, continuation)
        }
    }

    /**
     * Same as collectBleConnectionState, including cancelling an earlier collector.
     */
    fun collectBleConnectionState2() = collectBleConnectionState()

    fun closeBluetoothEnableDialog() = clearError()

    /**
     * One-off screen events sent through eventFlow: Navigate and Dismiss.
     */
    sealed class UiEvent {
        object Navigate : UiEvent()

        object Dismiss : UiEvent()
    }
}
