package app.autounlock;

import android.app.Service;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import util.provider.ValueProvider;

/** Base service that injects {@link AutoUnlockService} through its Hilt component. */
public abstract class HiltAutoUnlockService extends Service
        implements ValueProvider {
    public final Object componentLock = new Object();
    /**
     * volatile lets the double-checked lock publish a fully built manager to threads that skip the
     * synchronized block.
     */
    public volatile ServiceComponentManager hiltComponentManager;

    /** Returns the generated component, creating its manager once under a lock. */
    @Override
    public final Object provide() {
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    /** Injects this service once, before {@link Service#onCreate()} runs. */
    @Override
    public void onCreate() {
        // The flag is set before attaching, so a repeat call on the same instance does not inject
        // twice.
        if (!injected) {
            injected = true;
            ((AutoUnlockServiceInitializer) provide())
                    .attach((AutoUnlockService) this);
        }
        // Injection happens before this call, not after it.
        super.onCreate();
    }

    public boolean injected = false;
}
