/*
 * Attaches a lock connection to the user view model and gets the device ready for credential work.
 * If the link is already up, it reads lock info straight away. Otherwise it starts a scan, looks
 * the lock up by serial once the MAC lookup succeeds, and then watches the BLE state until it
 * turns true. The event monitor and the scan handler are both jobs kept on the view model. Each is
 * cancelled before it is replaced, so a repeat call leaves no old collector running.
 */
package app.wifi.user

import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Connects BLE device and scans device.
 */
internal class ConnectBleDeviceAndScanBlock(
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userIndex: Int
) {
    /**
     * When connection is null, only the candidate is stored. Both branches below rely on the
     * non-null candidate stored here.
     */
    suspend operator fun invoke(connection: AllLock?) {
        viewModel.accessRepositoryCandidate = connection
        if (connection != null) {
            // Cancelling first keeps a single collector forwarding connection events. An error in
            // that stream is logged and ends the monitor instead of reaching the caller.
            viewModel.bleConnectionTimeoutMonitor?.cancel()
            viewModel.bleConnectionTimeoutMonitor = viewModel.accessRepositoryCandidate!!.connectionEvents
                .onEach { viewModel.onLockConnectionEvent(it) }
                .catch { error -> Timber.d(error) }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModel.viewModelScope)

            // Already connected: lock info is read and, when isKpCod holds, saved credentials are
            // requested with no scan.
            if (viewModel.bleConnectionState.value) {
                viewModel.accessRepositoryCandidate?.getLockInfo()
                if (viewModel.isKpCod) {
                    viewModel.getSavedUserCredentialsFromDeviceListener(userIndex)
                }
            } else {
                val deviceMac = viewModel.accessRepositoryCandidate?.getLockInfo()?.lockMac
                // The scan gets whatever MAC the current lock info reports, which may be null.
                viewModel.lockProvider.scan(deviceMac)

                viewModel._uiState.update { it.copy(isScanning = true, sanitizeRedundantCode = false) }
                // Any earlier scan job is stopped before the new one is stored at the end of this
                // branch.
                viewModel.userInfoChangeHandler?.cancel()

                // Emits once, only after getMacAddress returns. If it throws, the catch below
                // clears the scanning flag and the flow completes with no value, so the later
                // steps never run.
                val macAddressSource = flow {
                    viewModel.lockMqttCallbackUseCase.getMacAddress()
                    emit(Unit)
                }
                val connectionSource = macAddressSource
                    .catch { error ->
                        Timber.d(error)
                        viewModel._uiState.update { it.copy(isScanning = false, sanitizeRedundantCode = true) }
                    }
                    .onEach {
                        // The candidate is replaced by the lock found through deviceSerial, so
                        // every later step acts on that lock, not the one passed in.
                        val target = viewModel.deviceSerial!!
                        viewModel.accessRepositoryCandidate = viewModel.lockProvider.getLockBySerial(target)
                        viewModel.accessRepositoryCandidate?.getLockInfo()
                        viewModel.accessRepositoryCandidate!!.disconnectLockLifecycleManager()
                    }
                val connectionFlow = connectionSource
                    .catch { error ->
                        Timber.d(error)
                        viewModel._uiState.update { it.copy(isScanning = false, sanitizeRedundantCode = true) }
                    }

                // Suspends for good while watching the connection state
                val scanFlow = connectionFlow
                    .onEach {
                        Timber.d("wait for connect device")
                        viewModel.bleConnectionState.collect(ConnectStateCollector(viewModel, userIndex))
                    }
                    .flowOn(Dispatchers.IO)
                // Kept on the view model so that the cancel call above can stop it on the next
                // invocation.
                viewModel.userInfoChangeHandler = scanFlow.launchIn(viewModel.viewModelScope)
            }
        }
    }

    private inner class ConnectStateCollector(
        private val viewModel: WiFiVelnoNiaUserViewModel,
        private val userIndex: Int
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onConnectState(value)
        }

        /**
         * Runs for every true value, so a repeated true sends the credential request again. False
         * values are ignored.
         */
        suspend fun onConnectState(isConnected: Boolean) {
            if (!isConnected) return
            Timber.d("connect device success")
            // Clearing isScanning waits until this receive returns, so the UI shows scanning until
            // a value arrives on declineCommand.
            viewModel.declineCommand.receive()
            viewModel._uiState.update { it.copy(isScanning = false) }
            if (viewModel.isKpCod) {
                viewModel.getSavedUserCredentialsFromDeviceListener(userIndex)
            }
        }
    }
}
