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
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * Returns the builder of the activity-retained component.
     */
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Hilt's entry point asks for the activity-retained component builder under this name.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityComponentBuilder();
    }
}
