package standin.location

// Stand-in for the phone's position and Play services' geofencing (not here under Robolectric).
// The start commands
//   location <lat> <lon>
//   location always          (the user allows the app's location all the time in the phone's settings)
// moves the phone: the LocationManager's providers report it (Robolectric's ShadowLocationManager),
// and each geofence the app registered (kept by [Geofences], the client ShadowLocationServices
// hands out) whose circle the phone enters fires its PendingIntent as Play services does: the
// transition, the triggering geofences (parcelled) and the location as the intent's extras, which
// GeofencingEvent.fromIntent reads in GeofenceBroadcastReceiver. In the test tree: Robolectric.

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.PrintStream
import org.robolectric.Shadows.shadowOf

class LocationCommands(private val context: Context) {

    fun handle(line: String, out: PrintStream): Boolean {
        val words = line.trim().split(Regex("\\s+"))
        if (words.first() != "location") return false
        if (words.getOrNull(1) == "always") return allowAllTheTime(out)
        val lat = words.getOrNull(1)?.toDoubleOrNull()
        val lon = words.getOrNull(2)?.toDoubleOrNull()
        if (lat == null || lon == null) {
            out.println("usage: location <lat> <lon>")
            return true
        }
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isLocationEnabled) shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).simulateLocation(location)
        val entered = geofences.moveTo(location)
        for ((intent, fences) in entered) {
            intent.send(context, 0, Intent().apply {
                putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                putExtra("com.google.android.location.intent.extra.geofence_list", ArrayList(fences.map { parcelled(it) }))
                putExtra("com.google.android.location.intent.extra.triggering_location", location)
            })
        }
        shadowOf(Looper.getMainLooper()).idle()
        out.println("location $lat, $lon" + if (entered.isEmpty()) "" else
            "; entered geofence ${entered.values.flatten().joinToString { it.requestId }}")
        return true
    }

    /**
     * `location always`: the user allows the app's location "all the time" in the phone's settings (the app asks only
     * for the foreground permissions; auto-unlock needs the background one as well).
     */
    private fun allowAllTheTime(out: PrintStream): Boolean {
        shadowOf(context.applicationContext as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        out.println("location: allowed all the time")
        return true
    }

    private fun parcelled(fence: Geofence): ByteArray {
        val parcel = Parcel.obtain()
        try {
            (fence as Parcelable).writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    /** The geofences the app registered, each with its PendingIntent and whether the phone is inside it. */
    class Geofences : GeofencingClient {
        private class Fence(val fence: Geofence, val intent: PendingIntent, var inside: Boolean)

        private val fences = mutableListOf<Fence>()
        private var last: Location? = null

        @Synchronized
        override fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
            val ids = request.geofences.map { it.requestId }.toSet()
            fences.removeAll { it.fence.requestId in ids }
            // With no initial trigger (0) a phone already inside fires nothing until it leaves and comes back.
            fences += request.geofences.map { Fence(it, intent, last?.let { at -> contains(it, at) } ?: false) }
            return Tasks.forResult(null)
        }

        @Synchronized
        override fun removeGeofences(intent: PendingIntent): Task<Void> {
            fences.removeAll { it.intent == intent }
            return Tasks.forResult(null)
        }

        @Synchronized
        override fun removeGeofences(ids: List<String>): Task<Void> {
            fences.removeAll { it.fence.requestId in ids }
            return Tasks.forResult(null)
        }

        override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = throw UnsupportedOperationException("no Play services here")

        /** Moves the phone; the geofences it enters (with enter transitions), by PendingIntent. */
        @Synchronized
        fun moveTo(location: Location): Map<PendingIntent, List<Geofence>> {
            last = location
            val entered = fences.filter { f ->
                val now = contains(f.fence, location)
                (now && !f.inside && f.fence.transitionTypes and Geofence.GEOFENCE_TRANSITION_ENTER != 0).also { f.inside = now }
            }
            return entered.groupBy({ it.intent }, { it.fence })
        }

        private fun contains(fence: Geofence, at: Location): Boolean {
            val distance = FloatArray(1)
            Location.distanceBetween(fence.latitude, fence.longitude, at.latitude, at.longitude, distance)
            return distance[0] <= fence.radius
        }
    }

    companion object {
        /** The one geofencing client of the process, which ShadowLocationServices hands the app. */
        @JvmField
        val geofences = Geofences()
    }
}
