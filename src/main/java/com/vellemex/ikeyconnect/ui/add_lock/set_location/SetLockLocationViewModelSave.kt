package com.vellemex.ikeyconnect.ui.add_lock.set_location

import androidx.lifecycle.viewModelScope
import app.connection.isBleModelType
import app.image.SessionIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import setlocation.flow.LockStatusFlowCollector
import setlocation.flow.SetLocationFlowCollector
import setlocation.flow.SetLocationToLockAction
import setlocation.flow.SetLocationToLockErrorHandler

/** Kotlin callers call saveLocation on the view model; the Java view model has it as a static method taking the view model. */
fun SetLockLocationViewModel.saveLocation() = SetLockLocationViewModel.saveLocation(this)

/**
 * Confirm on the Lock location step (setLocationToLock): a Bluetooth lock takes the position over BLE and the result
 * handler saves it; a Wi-Fi lock takes it through the device registry and its setting status then saves it. Saved, the
 * page moves on (Confirmed); meanwhile it shows the progress ($7, cleared by $8); a failure is shown and logged.
 */
@Suppress("UNCHECKED_CAST")
fun SetLockLocationViewModel.setLocationToLock() {
    val position = location ?: return
    val target = lock ?: return
    val ble = isBleModelType(errorCode)
    flow<Unit> {
        if (ble) {
            SetLockLocationResultHandler(target.setLocation(position.latitude, position.longitude))
            SetLockLocationCompleteNotifier()
        } else {
            val state = target.requireState()
            SetLocationFlowCollector(LockStatusFlowCollector(this, this@setLocationToLock)).emit(
                iotService.updateLocation(
                    address!!, state.deviceName, state.activeMode, value = state.model,
                    location = SessionIds.LatLngCodec.encodeLatLng(position.latitude, position.longitude),
                ),
            )
        }
    }
        .catch { if (ble) SetLockLocationFailureHandler(it) else SettingStatusErrorHandler(it) }
        .onStart(SetLocationToLockAction(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(SetLocationToLockErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
