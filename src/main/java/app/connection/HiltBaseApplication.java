package app.connection;

import android.app.Application;

import com.vellemex.ikeyconnect.HiltApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link HiltApplication}: holds the application component and injects the
 * application once, in {@link #onCreate()}.
 */
public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
	public final ApplicationComponentManager componentManager;
	public boolean injected;

    /**
     * Initializes a new instance of {@link HiltBaseApplication}.
     */
	public HiltBaseApplication() {
		this.injected = false;
		// The component is built inside this supplier with this application as the context module.
		// AppComponent is the hand-written application component (Hilt's DaggerApplicationComponent).
		// It is not built during construction.
		this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
			public final Object get() {
				return new AppComponent(new ApplicationContextModule(HiltBaseApplication.this));
			}
		});
	}

    /**
     * Returns the application component held by the component manager.
     *
     * @return the application component
     */
	@Override
	public final Object generatedComponent() {
		return this.componentManager.generatedComponent();
	}

    /**
     * Injects the application once before the rest of {@code onCreate} runs.
     */
	public void onCreate() {
		// Injection happens before super.onCreate(), so injected fields are set by the time
		// subclass code after its super call runs. The flag keeps a repeated call from injecting
		// twice.
		if (!this.injected) {
			this.injected = true;
			HiltApplicationInjector injector = (HiltApplicationInjector) generatedComponent();
			HiltApplication application = (HiltApplication) this;
			injector.inject();
		}
		super.onCreate();
	}
}
