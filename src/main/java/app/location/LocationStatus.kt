package app.location

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

/**
 * Reports whether device location services are switched on. From API 28 it asks LocationManager,
 * and on older versions it reads the secure LOCATION_MODE setting.
 */
class LocationStatus(val application: Application) {
    fun isLocationEnabled(): Boolean {
        val permission: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            permission = locationManager.isLocationEnabled
        } else {
            // If the setting is missing, the default of LOCATION_MODE_OFF makes location read as
            // disabled.
            val mode = Settings.Secure.getInt(application.applicationContext.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            permission = mode != Settings.Secure.LOCATION_MODE_OFF
        }
        return permission
    }
}
