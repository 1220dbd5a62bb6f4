package app.connection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component; injects {@code MainActivity} and {@code DeepLinkHandlingActivity}.
 */
public abstract class MainActivityComponent
        implements
            DeepLinkComponent,
            MainActivityInjector,
            ud.a_2,
            DefaultViewModelFactories.ActivityEntryPoint,
            uf.e_2,
            GeneratedComponent {
}
