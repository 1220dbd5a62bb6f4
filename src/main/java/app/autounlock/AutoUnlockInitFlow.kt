/*
 * Turns each lock emitted upstream into auto-unlock screen state and then emits Unit downstream.
 * Collecting AutoUnlockInitFlow collects its upstream through an InitMapCollector, whose emit
 * works in order: it copies the lock's model, coordinates and notification flags into
 * AutoUnlockViewModel and its stateFlow, and replaces geofenceJob according to lockType. It then
 * looks for a better location in the device registry or the lock's settings, writes the
 * coordinates back to the lock and deviceCache, and refreshes permission state. The view model is
 * the only shared state, and it is changed in place.
 */
package app.autounlock

import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.copy
import app.connection.truncateToMicro
import app.error.LockNotFoundException
import app.image.SessionIds
import app.location.LocationProvider
import com.google.android.gms.maps.model.LatLng
import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import tj.a_2

class AutoUnlockInitFlow(
    val upstream: Flow<AllLock?>,
    private val model: AutoUnlockViewModel,
    private val lockType: Int,
    private val deviceId: String,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {

        // A new collector is built for each collect call and holds no state of its own, so
        // repeated collections share only the view model.
        val mapCollector = InitMapCollector(collector, model, lockType, deviceId)
        upstream.collect(mapCollector)
    }

    private class InitMapCollector(
        private val downstream: FlowCollector<Unit>,
        private val model: AutoUnlockViewModel,
        private val lockType: Int,
        private val deviceId: String,
    ) : FlowCollector<AllLock?> {
        override suspend fun emit(value: AllLock?) {
            val lock = value
            // The lock is stored before the null check, so a null value clears model.lock, and
            // LockNotFoundException then propagates out of collect.
            model.lock = lock
            if (lock == null) throw LockNotFoundException()
            model.uuid = lock.requireState().model
            // Missing coordinates become 0.0 here, so a lock with latitude null and longitude 10.0
            // gives LatLng(0.0, 10.0); the 0.0 checks further down rely on this.
            model.location = LatLng(
                model.lock!!.requireState().latitude ?: 0.0,
                model.lock!!.requireState().longitude ?: 0.0
            )

            model.stateFlow.update {
                it.copy(
                    isAutoUnlockOn = model.lock!!.requireState().isAutoUnlockOn,
                    isEnterNotify = model.lock!!.requireState().isEnterNotify,
                    isExitNotify = model.lock!!.requireState().isExitNotify,
                    deviceModel = model.uuid!!,
                    initLocation = model.location ?: LatLng(
                        LocationProvider.defaultLocation().latitude,
                        LocationProvider.defaultLocation().longitude
                    )
                )
            }
            // A lockType of 1 takes the path built on model.mqttEvents; every other value, such as
            // 0 or 2, takes the path built on model.connectionEvents.
            when (lockType) {
                1 -> {
                    // Cancelling the old job before assigning the new one keeps an earlier
                    // emission's job from running alongside the new one.
                    model.geofenceJob?.cancel()
                    a_2.a.a("collectMqttConnectionState()")
                    // The job lives in viewModelScope, so it outlives this emit call.
                    model.geofenceJob = ei.n_2(
                        ei.r0_2(AutoUnlockMqttStateCollector(model, null), model.mqttEvents),
                        AutoUnlockConnectionErrorHandler(null),
                    )
                        .onCompletion { }
                        .flowOn(Dispatchers.Default)
                        .launchIn(model.viewModelScope)
                    model.uuid = model.lock?.requireState()?.model
                    model.location = LatLng(
                        model.lock?.requireState()?.latitude ?: 0.0,
                        model.lock?.requireState()?.longitude ?: 0.0
                    )
                    // Without stored coordinates, fall back to the location saved in the device registry.
                    if (model.location?.latitude == 0.0 || model.location?.longitude == 0.0) {
                        val result = model.iotService.getDeviceRegistry(deviceId)

                        // When no registry model is parsed, or it holds no location, the 0.0 location set above stays.
                        RegistryGetResponse.getRegistryModel(result)?.takeIf { !it.location.isNullOrEmpty() }?.let {
                            model.location = SessionIds.LatLngCodec.decodeLatLng(
                                it.location ?: ""
                            )
                        }
                    }
                    a_2.a.a("wifi location " + model.location + " model " + model.uuid)
                }
                else -> {
                    model.geofenceJob?.cancel()
                    a_2.a.a("collectBleConnectionState()")
                    model.geofenceJob =
                        ei.n_2(
                            ei.r0_2(AutoUnlockConnectionStateCollector(model, null), model.connectionEvents),
                            ConnectionStateErrorHandler(null),
                        )
                            .onCompletion { }
                            .flowOn(kotlinx.coroutines.Dispatchers.Default)
                            .launchIn(model.viewModelScope)

                    // Each firmware generation reports its location in a different config type.
                    val deviceModel = model.lock?.requireState()?.model
                    // When deviceModel is null or in none of the three lists, no setting is
                    // fetched and the location taken from the lock state stands.
                    if (deviceModel in FirmwareModels.supportBle1FirmwareModels()) {
                        // The cast expects this firmware list to answer with a D4 config; any
                        // other type throws ClassCastException out of emit, and nothing is emitted
                        // downstream.
                        val result = model.lock!!.fetchLockSetting() as LockConfig.D4
                        // Only a setting with both coordinates non-zero replaces the location; a
                        // setting of (0.0, 5.0) is ignored.
                        if (result.latitude != 0.0 && result.longitude != 0.0) {
                            model.location = LatLng(result.latitude!!, result.longitude!!)
                        }
                        a_2.a.a("ble location " + model.location + " model " + model.uuid)
                    } else if (deviceModel in FirmwareModels.supportBle2FirmwareModels()) {
                        val result = model.lock!!.fetchLockSetting() as LockConfig.A0
                        if (result.latitude != 0.0 && result.longitude != 0.0) {
                            model.location = LatLng(result.latitude, result.longitude)
                        }
                        a_2.a.a("ble location " + model.location + " model " + model.uuid)
                    } else if (deviceModel in FirmwareModels.supportBle3LockFirmwareModels()) {
                        val result = model.lock!!.fetchLockSetting() as LockConfig.Eighty
                        if (result.latitude != 0.0 && result.longitude != 0.0) {
                            model.location = LatLng(result.latitude, result.longitude)
                        }
                        a_2.a.a("ble location " + model.location + " model " + model.uuid)
                    }
                }
            }
            if (model.location != null) {
                // Store the rounded coordinates on the lock and in the cache, then refresh the UI state.
                val savedLock = model.lock!!
                // A copy of the state replaces lockState, with both coordinates passed through
                // truncateToMicro; model.location itself keeps the values it had before.
                savedLock.lockState = model.lock!!.requireState().copy(
                    latitude = model.location!!.latitude.truncateToMicro(),
                    longitude = model.location!!.longitude.truncateToMicro()
                )
                model.lock = savedLock

                model.deviceRepository.deviceCache.put(
                    savedLock.requireState()
                )
                // This update leaves deviceModel untouched, so it keeps the value set by the first
                // update.
                model.stateFlow.update {
                    it.copy(
                        isAutoUnlockOn = model.lock!!.requireState().isAutoUnlockOn,
                        isEnterNotify = model.lock!!.requireState().isEnterNotify,
                        isExitNotify = model.lock!!.requireState().isExitNotify,
                        initLocation = model.location ?: LatLng(
                            LocationProvider.defaultLocation().latitude,
                            LocationProvider.defaultLocation().longitude
                        ),
                    )
                }
            }
            // Permission state is refreshed for every non-null lock, whether or not a location was
            // found.
            AutoUnlockViewModel.refreshPermissionState(model)
            // Unit is emitted only after all view-model and cache writes, so a downstream
            // collector sees the finished state.
            downstream.emit(Unit)
        }
    }
}
