/*
 * Reports a successful permission check (true) to the activity's geofence use case.
 */
package app.connection

import com.vellemex.ikeyconnect.MainActivity

internal suspend fun MainActivity.emitPermissionGranted() {
    getGeofenceTaskUseCase().emitPermissionCheckResult(true)
}
