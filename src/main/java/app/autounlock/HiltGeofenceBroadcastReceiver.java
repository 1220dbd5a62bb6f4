/*
 * Injects this receiver through its broadcast-receiver component once, on the first broadcast, and
 * forwards every broadcast to the base receiver. The volatile flag is checked both outside and
 * inside the lock, so concurrent first broadcasts inject once.
 */
package app.autounlock;

import android.content.Context;
import android.content.Intent;

import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver;

import autounlock.AutoUnlockListener;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class HiltGeofenceBroadcastReceiver extends BaseBroadcastReceiver {

    public final Object lock = new Object();

    public volatile boolean isRegistered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isRegistered) {
            synchronized (lock) {
                if (!isRegistered) {
                    ((AutoUnlockListener) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectGeofenceReceiver((GeofenceBroadcastReceiver) this);
                    isRegistered = true;
                }
            }
        }
        // Runs on every broadcast, after any injection.
        super.onReceive(context, intent);
    }
}
