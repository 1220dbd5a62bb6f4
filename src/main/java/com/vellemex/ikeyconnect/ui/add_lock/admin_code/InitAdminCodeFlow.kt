/*
 * Prepares the admin code step for one lock, found by its device address. It stores the lock on
 * the view model, copies the lock's name and model into the UI state, and picks the default
 * timezone. For Bluetooth modes, it launches watchers in the view model scope for Bluetooth
 * readiness and for connection loss. It then learns whether an admin code is set, either by asking
 * the lock or by reading preferences. Shared state lives in the view model: its lock, uiState,
 * events and pendingJob.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import admincode.copy
import androidx.lifecycle.viewModelScope
import app.ble.endpoint.ConnectionState
import app.connection.isBleModelType
import app.connection.isPlugModel
import app.connection.isTypeOne
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InitAdminCodeFlow(
    private val viewModel: AdminCodeViewModel,
    private val deviceAddress: String,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form AdminCodeRoute launches: the continuation argument of the decompiled lambda is not used. */
    constructor(viewModel: AdminCodeViewModel, deviceAddress: String, mode: Int, completion: Continuation<*>?) :
        this(viewModel, deviceAddress, mode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The lookup result is kept on the view model for the other handlers; the next line's `!!`
        // throws if no lock matches the address, so everything below assumes one exists.
        viewModel.lock = viewModel.lockProvider.getLockByName(deviceAddress)
        val lock = viewModel.lock!!
        viewModel.onNameChanged(lock.requireState().name)

        // The timezone is preselected only when the system zone appears in the offered list; for
        // example, a system zone of Europe/Paris is chosen only if the list holds that id,
        // otherwise the field is left blank.
        viewModel.uiState.update {
            it.copy(
                shouldShowBluetoothEnableDialog = viewModel.isBlueToothEnabledUseCase().not(),
                isBlueToothAvailable = mode.isTypeOne,
                timezoneList = viewModel.timezones,
                model = lock.requireState().model,
                timezone = if (viewModel.timezones.contains(ZoneId.systemDefault().id)) ZoneId.systemDefault().id else ""
            )
        }

        if (mode.isBleModelType) {
            // Bluetooth's readiness, now and at each change, enables the step's submit.
            viewModel.bluetoothAvailableStateCollector()
                .flowOn(Dispatchers.IO)
                .onEach {
                    viewModel.uiState.update { state ->
                        state.copy(isBlueToothAvailable = it)
                    }
                    viewModel.refreshSubmitEnabled()
                }
                .catch { error ->
                    Logger2.instance.error("hasAdminCodeBeenSet exception $error")
                }
                .launchIn(viewModel.viewModelScope)

            viewModel.lock?.let { lock ->
                Logger2.instance.debug("Collection Ble connection state...")
                // Any earlier watcher is cancelled before the new one is stored, so only one
                // connection watcher runs, and cancelPendingJob in the other handlers stops this
                // one.
                viewModel.pendingJob?.cancel()
                viewModel.pendingJob = lock.notifications
                    .onEach {
                        // On a drop, the watcher emits the delete action and then cancels itself,
                        // so a later state change cannot emit it again.
                        if (it == ConnectionState.DISCONNECTED) {
                            Logger2.instance.error("BT connection lost.")
                            viewModel.events.emit(DeleteAction)
                            viewModel.cancelPendingJob()
                        }
                    }
                    .catch { error ->
                        Logger2.instance.exception(error)
                    }
                    .launchIn(viewModel.viewModelScope)
            }

            // The current connection is checked directly here, so a lock that is already
            // disconnected triggers the delete action without waiting for a notification.
            if (!viewModel.lock!!.isConnected()) {
                viewModel.events.emit(DeleteAction)
            }

            val removeReceiverFlow =
                lock.requireState().model.isPlugModel.not()
            // Only non-plug models ask the lock whether an admin code exists; plug models take the
            // stored preference and finish initialisation right away.
            if (removeReceiverFlow) {
                // The lock is queried on the IO dispatcher; on failure the error is only logged,
                // so hasAdminCodeBeenSet keeps its earlier value.
                flow {
                    emit(viewModel.lock!!.isAdminCodeExists())
                }.map { hasAdminCode ->
                    Logger2.instance.debug("hasAdminCodeBeenSet $hasAdminCode")
                    viewModel.uiState.update {
                        it.copy(hasAdminCodeBeenSet = hasAdminCode)
                    }
                }.catch { error ->
                    Logger2.instance.error("hasAdminCodeBeenSet exception $error")
                }.flowOn(Dispatchers.IO).launchIn(viewModel.viewModelScope)
            } else {
                viewModel.uiState.update {
                    it.copy(hasAdminCodeBeenSet = viewModel.preferences.alreadySetAdminCode)
                }
                viewModel.onInitCompleted()
            }
        } else {
            // Modes without Bluetooth never touch the lock's connection and rely on the stored
            // preference alone.
            viewModel.uiState.update {
                it.copy(hasAdminCodeBeenSet = viewModel.preferences.alreadySetAdminCode)
            }
            viewModel.onInitCompleted()
        }
    }
}
