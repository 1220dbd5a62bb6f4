package receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.accessory.Device
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.vellemex.ikeyconnect.ui.auto_unlock.BootBroadcastReceiver
import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver

/**
 * Registers the auto-unlock geofences: one circle of the map's 100 m radius around each lock whose
 * auto-unlock is on and whose location is set, named by the lock's MAC address, whose entry is
 * broadcast to GeofenceBroadcastReceiver.
 */
class ReceiverHelper {

    /** The broadcast the geofencing client sends on a transition; the same one each time. */
    fun geofencePendingIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context,
        BootBroadcastReceiver.requestCode,
        Intent(context, GeofenceBroadcastReceiver::class.java),
        // The geofencing client fills the transition into the intent, so it must stay mutable.
        PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0),
    )

    @SuppressLint("MissingPermission")
    fun registerGeofences(context: Context, devices: List<Device>) {
        val geofences = devices
            .filter { it.isAutoUnlockOn && it.latitude != null && it.longitude != null }
            .map {
                Geofence.Builder()
                    .setRequestId(it.macAddress)
                    .setCircularRegion(it.latitude!!, it.longitude!!, GEOFENCE_RADIUS)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            }
        if (geofences.isEmpty()) return
        // No initial trigger: a phone already inside the circle does not unlock on registering.
        val request = GeofencingRequest.Builder().setInitialTrigger(0).addGeofences(geofences).build()
        LocationServices.getGeofencingClient(context).addGeofences(request, geofencePendingIntent(context))
    }

    /** Removes the geofences of these locks (named by MAC address), as when their auto-unlock is turned off. */
    fun removeGeofences(context: Context, macAddresses: List<String>) {
        LocationServices.getGeofencingClient(context).removeGeofences(macAddresses)
    }

    companion object {
        /** The radius the set-location map draws (GeofenceMapKt), in metres. */
        const val GEOFENCE_RADIUS = 100f
    }
}
