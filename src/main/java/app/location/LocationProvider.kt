package app.location

import com.google.android.gms.maps.model.LatLng

/**
 * The location the auto-unlock screens fall back to when neither the view model nor the lock has
 * one: (0, 0), the value that the set-location screens read as "no location set".
 */
object LocationProvider {
    @JvmStatic
    fun defaultLocation(): LatLng = LatLng(0.0, 0.0)
}
