package com.vellemex.ikeyconnect.ui.auto_unlock

import android.content.Context
import android.content.Intent
import app.autounlock.HiltBootBroadcastReceiver

/** After a restart the geofences are gone: AutoUnlockService registers them again. */
class BootBroadcastReceiver : HiltBootBroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            AutoUnlockService.registerGeofences(context)
        }
    }

    companion object {
        @JvmField
        val stability = 0

        /** The request code of the geofence broadcast (ReceiverHelper.geofencePendingIntent). */
        @JvmField
        val requestCode = 0
    }
}
