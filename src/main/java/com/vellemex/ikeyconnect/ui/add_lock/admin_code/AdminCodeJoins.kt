package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import app.accessory.AllLock
import app.accessory.Device
import app.ble.endpoint.BluetoothReadiness
import app.ble.endpoint.ConnectionState
import app.ble.flow.BleStateMonitor
import app.ble.flow.BluetoothChecker
import app.connection.ThingMappingKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import admincode.AdminCodeCreateFlow
import admincode.AdminCodeMappedFlow
import admincode.DeviceOrderFlow
import admincode.SetTimeZoneCoroutine
import admincode.UserSyncFlow
import admincode.copy
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import logging.Logger2

/** Whether the phone's Bluetooth is on, in the use-case form the admin-code step calls. */
operator fun BluetoothChecker.invoke(): Boolean = isBluetoothEnabled()

/** Whether Bluetooth is ready, now and at each change, in the use-case form the admin-code step calls. */
operator fun BleStateMonitor.invoke(): Flow<Boolean> = observeState().map { it == BluetoothReadiness.READY }

/** The lock's connection states (DISCONNECTED when the link drops). */
val AllLock.notifications: SharedFlow<ConnectionState> get() = connectionEventFlow

/** The lock's name as the step shows it first: its display name, else its device name. */
val Device.name: String get() = displayName ?: deviceName ?: ""

val Int.isTypeOne: Boolean get() = ThingMappingKt.isTypeOne(this)

val Int.isBleModelType: Boolean get() = ThingMappingKt.isBleModelType(this)

val String?.isPlugModel: Boolean get() = ThingMappingKt.isPlugModel(this)

/** The admin-code step's event that the lock's Bluetooth connection was lost: the step ends. */
val DeleteAction: AdminCodeAction = AdminCodeAction.DeleteAction.INSTANCE

fun AdminCodeViewModel.onUserNameChanged(name: String) {
    uiState.update { it.copy(userName = name) }
    refreshSubmitEnabled()
}

fun AdminCodeViewModel.onAdminCodeChanged(code: String) {
    uiState.update { it.copy(adminCode = code) }
    refreshSubmitEnabled()
}

fun AdminCodeViewModel.onTimezoneSelected(timezone: String) {
    uiState.update { it.copy(timezone = timezone, showTimezoneMenu = false) }
    refreshSubmitEnabled()
}

/**
 * The step's Next: the admin code and the time zone onto the lock, the name as the cloud's device order, the
 * user sync, then the delete status synced and SaveAction, which leads on to the location step. A failure is shown
 * and the step stays.
 */
fun AdminCodeViewModel.execute() {
    val state = uiState.value
    uiState.update { it.copy(isProcessing = true, errorMessage = "") }
    AdminCodeCreateFlow(state, this, flowOf(true))
        .map { created -> if (!created) throw IllegalStateException("createAdminCode") }
        .map { SetTimeZoneCoroutine(this, state).invoke(true) }
        .map { codeValidator!!.also { lock -> lock.requireState().thingName?.let { deviceRepository.renameDevice(it, state.userName) } } }
        .let { DeviceOrderFlow(state, this, it) }
        .let { UserSyncFlow(state, this, it) }
        .let { AdminCodeMappedFlow(it, this) }
        .onEach { uiState.update { it.copy(isProcessing = false) } }
        .catch { error ->
            Logger2.instance.error("execute exception $error")
            uiState.update { it.copy(isProcessing = false, errorMessage = application.getString(R.string.add_lock_admin_code_setup_fail_toast)) }
        }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
