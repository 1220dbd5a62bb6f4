package app.connection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component; injects {@code MainActivity} and {@code DeepLinkHandlingActivity}.
 */
public abstract class MainActivityComponent
        implements
            DeepLinkComponent,
            account.flow.ActivityComponent,
            MainActivityInjector,
            dagger.hilt.android.components.ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            GeneratedComponent {
    /** Clears what the component holds for its activity. */
    public abstract void clearState();
}
