package autounlock;

import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver;

/**
 * Injects the receiver of geofence transitions that drive auto-unlock; the application component
 * implements it.
 */
public interface AutoUnlockListener {
    void injectGeofenceReceiver(GeofenceBroadcastReceiver geofenceBroadcastReceiver);
}
