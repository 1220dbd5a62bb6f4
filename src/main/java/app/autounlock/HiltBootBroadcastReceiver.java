/*
 * Runs the component injection for the boot receiver once, on the first broadcast, and then passes
 * every broadcast on to the base receiver's onReceive. A volatile flag and a lock form a
 * double-checked guard, so concurrent first broadcasts inject only once.
 */
package app.autounlock;

import android.content.Context;
import android.content.Intent;

import com.vellemex.ikeyconnect.ui.auto_unlock.BootBroadcastReceiver;

import autounlock.AutoUnlockStateHolder;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class HiltBootBroadcastReceiver extends BaseBroadcastReceiver {

    public final Object lock = new Object();

    public volatile boolean isRegistered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The unlocked check lets later broadcasts skip the lock; the second check stops a thread
        // that waited on the lock from injecting again.
        if (!isRegistered) {
            synchronized (lock) {
                if (!isRegistered) {
                    AutoUnlockStateHolder injector =
                            (AutoUnlockStateHolder) BroadcastReceiverComponentManager.generatedComponent(context);
                    BootBroadcastReceiver receiver = (BootBroadcastReceiver) this;
                    injector.injectService();
                    // Set only after the injection call returns, so an injection that throws
                    // leaves it false and the next broadcast tries again.
                    isRegistered = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
