/*
 * Base activity that builds an ActivityComponentManager on first use and asks for injection once
 * its context is available. generatedComponent creates the manager with double-checked locking.
 * The default view model factory is routed through the Hilt activity factory, which wraps the
 * platform default.
 */
package account.flow;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAccountActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile so a manager published by one thread is fully visible to others that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set by InjectOnContextListener so injection runs at most once per activity instance.
     */
    public boolean injected = false;


    public HiltAccountActivity() {
        super();
        // Injection waits for the context-available callback instead of running in the
        // constructor.
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under componentLock stops two racing threads from each creating
                // a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
