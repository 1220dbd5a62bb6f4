/*
 * Runs the component injection for the geofence-register receiver once, on the first broadcast,
 * and then hands every broadcast to the base receiver. The volatile flag and lock make the
 * first-time injection happen once even when broadcasts arrive concurrently.
 */
package app.autounlock;

import android.content.Context;
import android.content.Intent;

import com.vellemex.ikeyconnect.ui.auto_unlock.GeoFenceRegisterReceiver;

import autounlock.AutoUnlockCallback;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class HiltGeoFenceRegisterReceiver extends BaseBroadcastReceiver {

    public final Object lock = new Object();

    public volatile boolean isRegistered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outer check avoids taking the lock after setup; the inner check stops a thread that
        // waited on the lock from repeating the injection.
        if (!isRegistered) {
            synchronized (lock) {
                if (!isRegistered) {
                    AutoUnlockCallback injector =
                            (AutoUnlockCallback) BroadcastReceiverComponentManager.generatedComponent(context);
                    GeoFenceRegisterReceiver receiver = (GeoFenceRegisterReceiver) this;
                    injector.injectActivity();
                    // Set only after the injection call succeeds, so a failure is retried on the
                    // next broadcast.
                    isRegistered = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
