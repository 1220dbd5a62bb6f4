/*
 * Handles each lock connection passed to this suspend callback and stores it on the view model. A
 * null connection only emits Connected. Otherwise it fills the UI state with the lock's model and
 * a flag set when the model's traits include WiFiOnly, and starts lock-state observation. A lock
 * that is not connected then shows the disconnect flag and cancels jobs. A connected lock loads
 * and scans Wi-Fi networks, and outside Wi-Fi-provisioning-only mode it first records whether an
 * admin code exists.
 */
package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi

import app.accessory.AllLock
import app.connectwifi.copy
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class WifiListInitCollector(
    private val viewModel: WifiListViewModel,
    private val isWifiProvOnly: Boolean,
) : suspend (AllLock?) -> Unit {
    /** The form WifiListRoute builds: the continuation argument of the decompiled lambda is not used. */
    constructor(viewModel: WifiListViewModel, isWifiProvOnly: Boolean, completion: Continuation<*>?) :
        this(viewModel, isWifiProvOnly)

    override suspend operator fun invoke(connection: AllLock?) {
        viewModel.lockConnection = connection
        if (connection == null) {
            viewModel.events.emit(ConnectWifiState.Connected.INSTANCE)
            return
        }
        viewModel.mutableUiState.update {
            // The non-null assertion throws when the connection's state has no model, so the UI
            // state is not updated.
            val model = viewModel.lockConnection?.requireState()?.model!!
            it.copy(
                isAwaitingResult = FirmwareModels.valueOf(model).traits.contains(SunionTraits.WiFiOnly),
                model = viewModel.lockConnection?.requireState()?.model ?: "",
            )
        }
        WifiListViewModel.observeLockState(viewModel)

        // Observation has already started when this check runs, so cancelJobs is what stops the
        // view model's running work on an unconnected lock.
        if (connection.isConnected() == false) {
            viewModel.mutableUiState.update {
                it.copy(showDisconnect = true)
            }
            viewModel.cancelJobs()
            return
        }

        if (isWifiProvOnly) {
            viewModel.loadWifiList()
            viewModel.scanWifi()
        } else {
            val muc = viewModel.lockMqttCallbackUseCase
            val lockConn = viewModel.lockConnection
            // lockConnection is read again here rather than using the connection argument; if it
            // is null, the admin code is recorded as not set.
            if (lockConn == null) {
                muc.alreadySetAdminCode = false
                viewModel.loadWifiList()
                viewModel.scanWifi()
            } else {
                // The admin-code result is stored on the use case before loadWifiList and scanWifi
                // run.
                val hasAdminPin = lockConn.isAdminCodeExists()
                muc.alreadySetAdminCode = hasAdminPin
                viewModel.loadWifiList()
                viewModel.scanWifi()
            }
        }
    }
}
