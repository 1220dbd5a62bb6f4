@file:Suppress("UNCHECKED_CAST")

package app.dcmd.flow

import app.ble.endpoint.ConnectionState
import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the lock configuration from the device and emits it.
 */
suspend fun getLockSetting(
    flowCollector: FlowCollector<LockConfig.D4>,
    viewModel: DCmdSettingsViewModel
) {
    // If the returned setting is not a D4, the cast throws and nothing is emitted.
    flowCollector.emit(viewModel.lockDevice!!.fetchLockSetting() as LockConfig.D4)
}

/*
 * DCmdSettingsViewModel.initialize names its collectors and handlers without the continuation that
 * their decompiled coroutine classes take last. These functions of the same names build the
 * classes with none, as the suspend functions they are compiled as; GetLockSettingContinuation is
 * the flow builder around getLockSetting.
 */

fun BleConnectionStateCollector(viewModel: DCmdSettingsViewModel): suspend (ConnectionState) -> Unit =
    BleConnectionStateCollector(viewModel, null) as suspend (ConnectionState) -> Unit

fun <T> BleConnectionStateErrorHandler(): suspend FlowCollector<T>.(Throwable) -> Unit =
    BleConnectionStateErrorHandler(null) as suspend FlowCollector<T>.(Throwable) -> Unit

fun <T> GetLockSettingAction(viewModel: DCmdSettingsViewModel): suspend FlowCollector<T>.() -> Unit =
    GetLockSettingAction(viewModel, null) as suspend FlowCollector<T>.() -> Unit

fun <T> GetLockSettingResetHandler(viewModel: DCmdSettingsViewModel): suspend FlowCollector<T>.(Throwable?) -> Unit =
    GetLockSettingResetHandler(viewModel, null) as suspend FlowCollector<T>.(Throwable?) -> Unit

fun <T> GetLockSettingErrorHandler(viewModel: DCmdSettingsViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    GetLockSettingErrorHandler(viewModel, null) as suspend FlowCollector<T>.(Throwable) -> Unit

fun GetLockSettingContinuation(viewModel: DCmdSettingsViewModel): suspend FlowCollector<LockConfig.D4>.() -> Unit =
    { getLockSetting(this, viewModel) }
