/*
 * Finds the lock for the settings screen by its thing name. It then starts two flows in
 * viewModelScope: one collects the MQTT connection state and one loads the device registry. Only
 * the MQTT job is kept, in collectJob, so a reload or cancelJobs can stop it. LoadLockCoroutine
 * wraps loadLock with a fixed lock id so a scope can launch it.
 */
package com.vellemex.ikeyconnect.ui.settings.accessory

import kotlinx.coroutines.CoroutineScope
import app.settings.AccessoryMqttStateCollector
import app.settings.DeviceRegistryErrorHandler
import app.settings.DeviceRegistryFailureHandler
import accessorysettings.DeviceRegistryLoader
import app.settings.DeviceRegistryLoadingStart
import app.settings.DeviceRegistryLoadingStop
import accessorysettings.DeviceRegistryStateAction
import accessorysettings.MqttConnectionErrorHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * Looks up the lock by its thing name and starts collecting its state,
 * or emits [AccessoryState.LockNotFound] when no such lock exists.
 */
suspend fun AccessorySettingsViewModel.loadLock(lockId: String) {
  // This replaces any earlier lock. A null result emits LockNotFound and starts no flows.
  lock = lockProvider.getLockByThingName(lockId)
  if (lock != null) {
    lockName = lock!!.requireState().deviceName
    lock!!.requireState()
    lock!!.requireState()
    // Cancelling first stops a reload from leaving the earlier collector running beside the new
    // one.
    collectJob?.cancel()
    Timber.d("collectMqttConnectionState()")
    collectJob = mqttConnectionState
      .onEach(AccessoryMqttStateCollector(this, null))
      .catch(MqttConnectionErrorHandler(null))
      .flowOn(Dispatchers.Default)
      .launchIn(viewModelScope)
    // The first catch covers only the loader. The second also covers errors thrown by the state
    // action. onStart and onCompletion wrap the whole chain.
    flow(DeviceRegistryLoader(this, null))
      .catch(DeviceRegistryErrorHandler(this, null))
      .onEach(DeviceRegistryStateAction(this, null))
      .catch(DeviceRegistryFailureHandler(this, null))
      .onStart(DeviceRegistryLoadingStart(this, null))
      .onCompletion(DeviceRegistryLoadingStop(this, null))
      .flowOn(Dispatchers.IO)
      .launchIn(viewModelScope)
  } else {
    _events.emit(AccessoryState.LockNotFound)
  }
}

/** The settings route's launch block for [loadLock]. */
class LoadLockCoroutine(private val viewModel: AccessorySettingsViewModel, private val lockId: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLock(lockId)
}
