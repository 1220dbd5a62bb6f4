package app.connection;

import autounlock.AutoUnlockCallback;
import autounlock.AutoUnlockListener;
import autounlock.AutoUnlockStateHolder;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level component; injects {@code HiltApplication}.
 */
public abstract class AppComponent2 implements
		HiltApplicationInjector,
		AutoUnlockListener,
	    AutoUnlockStateHolder,
        AutoUnlockCallback,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {

}
