package com.vellemex.ikeyconnect.ui.auto_unlock

import android.content.Context
import android.content.Intent
import app.accessory.Device
import app.accessory.DeviceRepository
import app.autounlock.AutoUnlockFlow
import app.autounlock.HiltGeofenceBroadcastReceiver
import app.autounlock.autoUnlockInvokeCoroutine
import app.ble.codec.BleConnectionManager
import app.ble.codec.EventConsumer
import app.ble.codec.ListMapper
import app.ble.codec.ServiceConsumer
import app.task.GeofenceTaskRunner
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives the geofence transitions (ReceiverHelper's geofences, named by the lock's MAC address).
 * On entering, the first of the entered locks whose auto-unlock is on is handed to the use case:
 * AutoUnlockService runs in the foreground to show the outcome, and AutoUnlockFlow unlocks the
 * lock, over the open connection or after a scan for it.
 */
class GeofenceBroadcastReceiver : HiltGeofenceBroadcastReceiver() {
    lateinit var autoUnlockUseCase: AutoUnlockUseCase
    lateinit var deviceRepository: DeviceRepository
    lateinit var geofenceTaskRunner: GeofenceTaskRunner
    lateinit var connectionManager: BleConnectionManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            Timber.e("Geofence error: %s", GeofenceStatusCodes.getStatusCodeString(event.errorCode))
            return
        }
        if (event.geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER) return
        val macAddresses = event.triggeringGeofences.orEmpty().map { it.requestId }
        val pendingResult = goAsync()
        // The locks are read from the database off the main thread.
        Single.fromCallable { macAddresses.mapNotNull { deviceRepository.findByMacAddress(it) } }
            .map(ListMapper(5) { devices: List<Device> -> devices.filter { it.isAutoUnlockOn } })
            .subscribeOn(Schedulers.io())
            .doFinally { pendingResult.finish() }
            .subscribe(
                ServiceConsumer(3) { devices: List<Device> -> devices.firstOrNull()?.let { autoUnlock(context, it) } },
                EventConsumer(5) { error: Throwable -> Timber.e(error) },
            )
    }

    private fun autoUnlock(context: Context, device: Device) {
        val useCase = autoUnlockUseCase
        // autoUnlockInvokeCoroutine finds the lock by these keys: by uuid when it has one, else by its MAC address
        // (a lock added by its MAC QR code has a blank uuid, which all such locks share). The states name it by
        // combineString.
        useCase.keyPair = device.macAddress to device.uuid.takeIf { it.isNotBlank() }
        useCase.combineString = device.macAddress
        AutoUnlockService.start(context)
        useCase.scope.launch {
            AutoUnlockFlow(flow { autoUnlockInvokeCoroutine(useCase) }, useCase) { useCase.scanDisposable = null }
                .catch {
                    Timber.e(it)
                    AutoUnlockService.stop(context.applicationContext)
                }
                .collect()
        }
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
