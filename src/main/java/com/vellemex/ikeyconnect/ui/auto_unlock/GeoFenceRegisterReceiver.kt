package com.vellemex.ikeyconnect.ui.auto_unlock

import android.content.Context
import android.content.Intent
import app.autounlock.HiltGeoFenceRegisterReceiver

/** Any broadcast sent to it has AutoUnlockService register the auto-unlock geofences again. */
class GeoFenceRegisterReceiver : HiltGeoFenceRegisterReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AutoUnlockService.registerGeofences(context)
    }
}
