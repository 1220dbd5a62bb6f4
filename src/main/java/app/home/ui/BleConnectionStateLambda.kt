/*
 * Reacts to BLE connection events for the home screen's view model. A ready event that reports a
 * connection can drop a serial device's stored lock. It then waits, starts collecting lock
 * notifications, and launches two flows on the IO dispatcher in the view model scope: the
 * after-connected tasks and a chain of map stages that depends on the lock model. A connected
 * event carrying an error message can show a toast, reset the connection, or reconnect once for
 * non-plug models, with reconnectEnabled guarding that one retry.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import app.ble.endpoint.ApiResult
import app.ble.endpoint.BleEventType
import app.connection.isBleDeviceWithSerial
import app.connection.isNonPlugModel
import app.ble.exception.BleException.NoPermissionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import java.util.concurrent.TimeoutException

/**
 * Handles BLE connection state events in collectBleConnectionState
 */
class BleConnectionStateLambda(
    private val viewModel: HomeViewModel,
) : suspend (ApiResult<Any>) -> Unit {

    /**
     * The branch is picked by result.status. For BleConnectedType, the case is then picked by
     * matching result.message against exception simple names.
     */
    override suspend fun invoke(result: ApiResult<Any>) {
        when (result.status) {
            BleEventType.BleReadyType -> {
                if (result.status == BleEventType.BleReadyType) {
                    // The data is read as a Pair whose first element is the connected flag, so
                    // Pair(true, x) means connected and null data means not connected.
                    val connected = (result.data as Pair<*, *>?)?.let { it.first as Boolean } ?: false
                    if (connected) {
                        // Needs allLock to be non-null here. For a serial device, the stored lock
                        // is removed by thingName and reconnectEnabled is set, which stops the
                        // disconnect branch from reconnecting on its own.
                        if (viewModel.allLock!!.requireState().isBleDeviceWithSerial()) {
                            val thingName = viewModel.allLock!!.requireState().thingName!!
                            viewModel.lockRepository.removeLock(thingName)
                            viewModel.reconnectEnabled = true
                        }

                        // Suspends this handler for 200 ms before any post-connection work starts.
                        delay(200)
                        // The lock's notifications (its status replies, alerts) reach the home while connected.
                        viewModel.collectBleLockSetting()

                        // Tasks run once the lock is connected
                        Timber.d("afterConnectedTask start")
                        val dispatcher = Dispatchers.IO
                        // launchIn returns at once, so invoke does not wait for these tasks. They
                        // stop when viewModelScope is cancelled.
                        flow(ConnectedTaskLambda(viewModel))
                            .onCompletion(ConnectedTaskCompletionLambda())
                            .flowOn(dispatcher)
                            .launchIn(viewModel.viewModelScope)
                        // Non-plug models get three map stages and plug models get two. Data
                        // passes from the innermost builder outward, and each stage has its own
                        // completion handler.
                        val connectedFlow = if (viewModel.allLock!!.requireState().model.isNonPlugModel()) {
                            NonPlugConnectedLastMapFlow(
                                NonPlugConnectedSecondMapFlow(
                                    NonPlugConnectedMapFlow(
                                        flow(NonPlugConnectedLambda(viewModel))
                                            .onCompletion(NonPlugConnectedCompletionLambda()),
                                        viewModel,
                                    ).onCompletion(NonPlugConnectedMapCompletionLambda()),
                                    viewModel,
                                ).onCompletion(NonPlugConnectedSecondMapCompletionLambda()),
                                viewModel,
                            ).onCompletion(NonPlugConnectedLastMapCompletionLambda())
                        } else {
                            PlugConnectedLastMapFlow(
                                PlugConnectedMapFlow(
                                    flow(PlugConnectedLambda(viewModel))
                                        .onCompletion(PlugConnectedCompletionLambda()),
                                    viewModel,
                                ).onCompletion(PlugConnectedMapCompletionLambda()),
                                viewModel,
                            ).onCompletion(PlugConnectedLastMapCompletionLambda())
                        }
                        // flowOn moves the whole upstream chain onto IO, including every
                        // onCompletion, while collection is launched in viewModelScope.
                        connectedFlow.flowOn(dispatcher).launchIn(viewModel.viewModelScope)
                    }
                }
            }
            BleEventType.BleConnectedType -> {
                when (result.message) {
                    // A timeout shows the scan time-out toast, then resets the connection.
                    TimeoutException::class.java.simpleName -> {
                        viewModel.uiState.update {
                            it.copy(
                                toastMessage = viewModel.app.getString(R.string.add_lock_scan_time_out),
                            )
                        }
                        viewModel.resetConnection()
                    }

                    // Missing permission shows the notice and a toast but does not reset the
                    // connection.
                    NoPermissionException::class.java.simpleName -> {
                        viewModel.showNoPermission()
                        viewModel.uiState.update {
                            it.copy(
                                toastMessage = viewModel.app.getString(R.string.user_no_permission_access_lock_snack),
                            )
                        }
                    }

                    "BleDisconnectedException" -> {
                        // The connection is reset before any reconnect attempt, so the reconnect
                        // starts from a cleared state.
                        viewModel.resetConnection()
                        Timber.d("BleDisconnectedException start")
                        // Reconnects only for a non-plug model while reconnectEnabled is false.
                        // Setting the flag afterwards means a second disconnect does not reconnect
                        // again.
                        if (viewModel.allLock?.requireState()?.model.isNonPlugModel() &&
                            !viewModel.reconnectEnabled
                        ) {
                            // Finds the current lock in the UI list by thingName. A result of -1
                            // skips the reconnect and leaves the flag false.
                            val reconnectIndex = viewModel.uiStateFlow.value.locks.indexOfFirst {
                                it.thingName == viewModel.allLock?.requireState()?.thingName
                            }
                            if (reconnectIndex != -1) {
                                Timber.d("BleDisconnectedException & reconnecting")
                                viewModel.reconnectLock(reconnectIndex)
                                viewModel.reconnectEnabled = true
                            }
                        }
                    }

                    else -> {
                        // An unmatched message with null data is ignored, while any other
                        // unmatched message resets the connection.
                        if (result.data == null) return
                        viewModel.resetConnection()
                    }
                }
            }
            // This event type is ignored here, because disconnects are handled through the
            // BleConnectedType message.
            BleEventType.BleDisconnectedType -> {}
            else -> {}
        }
    }
}
