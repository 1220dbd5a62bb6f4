package com.vellemex.ikeyconnect.ui.auto_unlock

import androidx.lifecycle.viewModelScope
import app.accessory.copy
import app.autounlock.AutoUnlockOperation
import app.autounlock.copy
import app.autounlock.enterNotifyClickCoroutine
import app.autounlock.exitNotifyClickCoroutine
import app.autounlock.setLocationToLockCoroutine
import app.connection.truncateToMicro
import android.content.Context
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.LatLng
import com.vellemex.ikeyconnect.ui.common.model.iot.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import receiver.ReceiverHelper

/*
 * The actions of the auto-unlock screens, as the view models' members: their flow bodies are the
 * coroutine classes of app/autounlock.
 */

/**
 * Turns auto-unlock on or off. The geofence task runs here: with the location permissions granted,
 * turning it on registers the lock's geofence (ReceiverHelper, named by its MAC address), turning it off removes it. Its result
 * goes to the pending-task use case, whose collector (GeofenceEventCollector) stores the switch on
 * the lock's record that GeofenceBroadcastReceiver reads.
 */
fun AutoUnlockViewModel.onAutoUnlockClick(isOn: Boolean) {
    stateFlow.update { it.copy(isAutoUnlockClickable = false, isAutoUnlockOn = isOn) }
    val granted = geofencingUseCase.checkGeoTaskPermissions()
    if (isOn && granted) {
        ReceiverHelper().registerGeofences(application, listOf(lock!!.requireState().copy(isAutoUnlockOn = true)))
    } else if (!isOn) {
        ReceiverHelper().removeGeofences(application, listOf(lock!!.requireState().macAddress))
    }
    val operation = if (isOn) AutoUnlockOperation.Enable else AutoUnlockOperation.Disable
    pendingGeofenceTaskUseCase.geofenceTask.tryEmit(Event.success(granted to operation))
}

/**
 * The lock's position as its record stores it (set on the lock-location page, which writes the record): the page
 * reads it each time it shows, as the view model's set-up ran once, before the position was set.
 */
fun AutoUnlockViewModel.reloadLocation() {
    val thingName = deviceName ?: return
    viewModelScope.launch(Dispatchers.IO) {
        val device = runCatching { deviceRepository.findByThingName(thingName) }.getOrNull() ?: return@launch
        val latLng = LatLng(device.latitude ?: 0.0, device.longitude ?: 0.0)
        if (latLng.latitude == 0.0 || latLng.longitude == 0.0) return@launch
        location = latLng
        stateFlow.update { it.copy(initLocation = latLng) }
    }
}

/** Notifies on arriving, or not; the switch is stored on the lock's record. */
fun AutoUnlockViewModel.onEnterNotifyClick(isOn: Boolean) {
    lock!!.lockState = lock!!.requireState().copy(isEnterNotify = isOn)
    stateFlow.update { it.copy(isEnterNotify = isOn) }
    flow { enterNotifyClickCoroutine(this@onEnterNotifyClick) }
        .catch { toastHttpException.show(it) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/** Notifies on leaving, or not; the switch is stored on the lock's record. */
fun AutoUnlockViewModel.onExitNotifyClick(isOn: Boolean) {
    lock!!.lockState = lock!!.requireState().copy(isExitNotify = isOn)
    stateFlow.update { it.copy(isExitNotify = isOn) }
    flow { exitNotifyClickCoroutine(this@onExitNotifyClick) }
        .catch { toastHttpException.show(it) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}

/**
 * Sets the lock's position: it is written to a BLE lock (the lock keeps its own location) or to a Wi-Fi lock's
 * registry, and stored on the lock's record (micro-degree precision, as the geofence reads it); the geofence of
 * a lock whose auto-unlock is on is registered at the new position.
 */
fun SetLocationViewModel.saveLocation(context: Context, latLng: LatLng, toLock: Boolean, onDone: () -> Unit) {
    location = latLng
    mutableState.update { it.copy(isLoading = true) }
    flow {
        if (toLock) lock!!.setLocation(latLng.latitude.truncateToMicro(), latLng.longitude.truncateToMicro())
        // A Wi-Fi lock keeps its position in its registry (setLocationToLockCoroutine), where its auto-unlock page reads it.
        else flow<Any?> { setLocationToLockCoroutine(this@saveLocation) }.collect()
        val device = lock!!.requireState().copy(
            latitude = latLng.latitude.truncateToMicro(),
            longitude = latLng.longitude.truncateToMicro(),
        )
        lock!!.lockState = device
        deviceRepository.insertDevice(device)
        if (device.isAutoUnlockOn && geofencingUseCase.checkGeoTaskPermissions()) {
            ReceiverHelper().registerGeofences(context.applicationContext, listOf(device))
        }
        emit(Unit)
    }
        .onCompletion { cause ->
            mutableState.update { it.copy(isLoading = false) }
            if (cause == null) withContext(Dispatchers.Main) { onDone() }
        }
        .catch { toastHttpException.show(it) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
