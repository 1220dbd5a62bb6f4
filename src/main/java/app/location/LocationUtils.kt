package app.location

import app.image.SessionIds
import com.google.android.gms.maps.model.LatLng

/** The registry's location text (the lock's location setting, Base64) as coordinates: SessionIds.LatLngCodec's decoder. */
object LocationUtils {
    @JvmStatic
    fun decodeLatLng(encoded: String): LatLng = SessionIds.LatLngCodec.decodeLatLng(encoded)
}
