package app.connection;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; it only combines entry points, including the one that builds activity
 * components.
 */
public abstract class ServiceComponentBase
        implements
            sf.a_2,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.c_2.c_3,
            GeneratedComponent {
}
