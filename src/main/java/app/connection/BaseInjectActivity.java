package app.connection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@code DeepLinkHandlingActivity}: creates the activity component lazily and
 * gets injected through {@link DeepLinkInjectionListener}.
 */
public abstract class BaseInjectActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
	/**
	 * volatile so that a thread seeing a non-null manager in the unlocked first check also sees it
	 * fully constructed.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set only by DeepLinkInjectionListener, before injection, so that injection runs at most
	 * once.
	 */
	public boolean injected = false;

    /**
     * Registers the injection listener for the activity.
     */
	public BaseInjectActivity() {
		// Registered in the constructor so that injection runs as soon as the context becomes
		// available.
		addOnContextAvailableListener(new DeepLinkInjectionListener(this));
	}

    /**
     * Returns the activity component, creating its manager on first use with double-checked locking.
     *
     * @return the activity component
     */
	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				// Checked again under the lock so that two threads racing past the first check
				// create only one manager.
				if (this.componentManager == null) {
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
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
