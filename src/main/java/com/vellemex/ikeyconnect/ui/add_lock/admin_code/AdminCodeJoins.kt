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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.flow
import admincode.ClearLoadingStateErrorHandler
import admincode.ClearLoadingStateAction
import admincode.UserSyncResultFlow
import admincode.TimezoneUpdateFlow
import admincode.SetLockNameContinuation
import admincode.LockIdFlow
import admincode.ExecuteLockInfoFetcher
import admincode.ExecuteDeviceStatusLoader
import admincode.DeviceOrderUpdateFlow
import admincode.DeviceNameUpdateFlow
import admincode.AdminCodeUpdateFlow
import admincode.AdminCodeStatusFlow
import admincode.SetTimeZoneCoroutine
import admincode.copy
import admincode.DeleteLockCoroutine
import admincode.DeleteLockProcessing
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
 * The step's Next. A BLE lock takes the admin code, the time zone and the name over Bluetooth, is stored under its new
 * name and gets its place in the cloud's device order; a Wi-Fi lock gets them through the backend (admin code or
 * admin credential, its status, registry name and time zone, device order) and is stored under its new name. Either
 * ends in the action that leads on to the lock's location; a failure is shown and the step stays, until Next is tapped again.
 */
fun AdminCodeViewModel.execute() {
    // A failure's message stays until Next is tapped again: the retry starts without it.
    uiState.update { it.copy(errorMessage = "") }
    val state = uiState.value
    val steps: Flow<Unit> = if (ThingMappingKt.isTypeOne(pendingCodeIndex ?: 0)) {
        flow<AllLock?> { ExecuteDeviceStatusLoader(this@execute).execute(this) }
            .let { AdminCodeUpdateFlow(state, this, it) }
            .let { AdminCodeStatusFlow(it, this) }
            // The time zone's registry update names the lock by the name it held (TimezoneUpdateFlow): the rename
            // comes after it, so that the thing keeps the name typed.
            .let { TimezoneUpdateFlow(state, this, it) }
            .let { DeviceNameUpdateFlow(state, this, it) }
            // The stored lock takes the new name and user name as the BLE branch stores them (LockIdFlow): the lock
            // overview reads the name from it.
            .let { named -> LockIdFlow(state, this, named.map { deviceRepository.findByThingName(currentCode!!) }) }
            .map { }
    } else {
        AdminCodeCreateFlow(state, this, flowOf(true))
            .map { created -> if (!created) throw IllegalStateException("createAdminCode") }
            .map { SetTimeZoneCoroutine(this, state).invoke(true) }
            .map { flow<Any?> { SetLockNameContinuation(this@execute, state.lockName).collectInto(this) }.single() }
            .flatMapConcat { flow<Device> { ExecuteLockInfoFetcher(this@execute).execute(this) } }
            .let { LockIdFlow(state, this, it) }
            .map { }
    }
    steps.let { DeviceOrderUpdateFlow(state, this, it) }
        .let { UserSyncResultFlow(it, this) }
        .onStart { ClearLoadingStateAction(this@execute, null).invoke(this, null) }
        .onCompletion { ClearLoadingStateErrorHandler(this@execute, null).invoke(this, it, null) }
        .catch { error ->
            Logger2.instance.error("execute exception $error")
            uiState.update { it.copy(errorMessage = application.getString(R.string.add_lock_admin_code_setup_fail_toast)) }
        }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/**
 * The step's up arrow: the paired lock is forgotten as the earlier steps forget it (its cloud device and order, when it
 * has a thing name, then its stored row and its link), and the step ends at the home; a failure dismisses the step.
 */
fun AdminCodeViewModel.deleteLock() {
    flow<Unit?> { DeleteLockCoroutine(this@deleteLock).invoke(this) }
        .onEach {
            codeValidator!!.unbindDevice()
            events.emit(DeleteAction)
            codeValidator!!.run { if (isConnected()) closeConnection() }
        }
        .onStart { DeleteLockProcessing(this@deleteLock, null).invoke(this, null) }
        .onCompletion { admincode.DeleteLockErrorHandler(this@deleteLock, null).invoke(this, it, null) }
        .catch { DeleteLockErrorHandler(this@deleteLock).invoke(this, it) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
