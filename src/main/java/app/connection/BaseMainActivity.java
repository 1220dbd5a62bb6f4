package app.connection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@code MainActivity}: creates the activity component lazily and
 * gets injected through {@link MainActivityInjectionListener}.
 */
public abstract class BaseMainActivity
        extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked null check can never see a partly constructed manager from
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written only by MainActivityInjectionListener; once true, the activity is never injected
     * again.
     */
    public boolean injected = false;

    /**
     * Registers the MainActivityInjectionListener that injects the activity.
     */
    public BaseMainActivity() {
        // Added in the constructor so that the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new MainActivityInjectionListener(this));
    }

    /**
     * Returns the activity component, creating its manager on first use with double-checked locking.
     *
     * @return the activity component
     */
    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null){
            synchronized (this.componentLock){
                // The second check under the lock keeps concurrent first calls from each creating
                // a manager.
                if(this.componentManager == null){
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Wraps the default view model factory so that Hilt view models can be created.
     *
     * @return the view model provider factory of this activity.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's own default factory is passed in, so non-Hilt view models can still be
        // created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
