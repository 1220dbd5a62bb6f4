/*
 * Finishes the Wi-Fi connect step for the accessory passed in, updating the view model's UI state
 * and emitting a WifiConnectEvent on commandFlow. With changeWifi set and setup not skipped, a
 * reconnect completes at once; otherwise the old device is deleted, and the lock's Wi-Fi sync
 * status decides between emitting Connecting and fetching a new lock before completing. In all
 * other cases the accessory is bound and Connected is emitted. Every normal return sets isLoading
 * to false.
 */
package accessory.wifi

import app.accessory.Accessory
import app.error.DeviceNotFoundException
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger2

internal class ThingNameCoroutine2(private val viewModel: AccessoryConnectWifiViewModel) : suspend (Accessory?) -> Unit {
    /** The form ConnectWifiStateHandler builds (the decompiled lambda's continuation is not used). */
    constructor(viewModel: AccessoryConnectWifiViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(it: Accessory?) = run(it)

    suspend fun run(it: Accessory?) {
        when {
            // skipWifiSetup takes precedence: when it is true, the else branch runs even if
            // changeWifi is set.
            !viewModel.skipWifiSetup && viewModel.uiState.value.changeWifi -> {
                if (viewModel.isReconnect) {
                    viewModel.session.setInProgress(false)
                    updateUiState { state ->
                        state.copy(
                            message = viewModel.application.getString(
                                R.string.global_complete
                            )
                        )
                    }
                    viewModel.commandFlow.emit(WifiConnectEvent.Idle.INSTANCE)
                    finishLoading()
                    return
                }
                viewModel.session.getThingName()
                viewModel.allLock!!.deleteDevice(viewModel.session.getThingName())
                viewModel.allLock!!.syncDeleteDeviceStatus()
                // false emits Connecting, keeping changeWifi and clearing the error; true fetches
                // a new lock, then falls through to the completion message below.
                when (viewModel.allLock!!.lockMqttCallbackUseCase.getWifiSyncStatus()) {
                    false -> {
                        updateUiState { state ->
                            state.copy(
                                errorMessage = "",
                                isLoading = false,
                                changeWifi = true
                            )
                        }
                        viewModel.commandFlow.emit(WifiConnectEvent.Connecting.INSTANCE)
                        return
                    }

                    true -> {
                        viewModel.allLock = null
                        Logger2.tree.info("Already delete old thingName: ${viewModel.session.getThingName()} and allLock is null")
                        // LockRetryCoroutine retries fetch every 500 ms until it yields a lock,
                        // which allows about 60 tries within the 30,000 ms limit; a timeout gives
                        // null, and an exception from fetch is not retried.
                        viewModel.allLock = withTimeoutOrNull(30_000L) {
                            LockRetryCoroutine {
                                DeviceInfoFetcher(viewModel).fetch()
                            }.run()
                        }
                        Logger2.tree.info("Get new allLock: ${viewModel.allLock!!.requireState()}")
                    }
                }
            }

            else -> {
                // A null accessory throws DeviceNotFoundException; bindGateway runs only when the
                // accessory has a bindThingName.
                if (it == null) throw DeviceNotFoundException()
                it.bindThingName?.let { lock -> viewModel.lockProvider.bindGateway(lock, it.thingName, it.deviceName) }
                viewModel.allLock!!.syncDeviceList(false)
                viewModel.commandFlow.emit(WifiConnectEvent.Connected.INSTANCE)
                finishLoading()
                return
            }
        }
        updateUiState { state ->
            state.copy(
                message = viewModel.application.getString(
                    FirmwareModels.globalCompleteResId
                )
            )
        }
        viewModel.commandFlow.emit(WifiConnectEvent.Idle.INSTANCE)
        finishLoading()
    }

    private fun finishLoading() {
        updateUiState { it.copy(isLoading = false) }
    }

    /**
     * Retries until compareAndSet succeeds, so a concurrent uiState change is not overwritten;
     * transform may run more than once.
     */
    private inline fun updateUiState(transform: (ConnectWifiUiState) -> ConnectWifiUiState) {
        while (true) {
            val current = viewModel.uiState.value
            val next = transform(current)
            if (viewModel.uiState.compareAndSet(current, next)) return
        }
    }
}
