/*
 * Declares no members; it only combines the activity-retained component interface, the entry
 * points for the activity component builder and the retained lifecycle, and GeneratedComponent.
 */
package app.connection;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase
        implements
            dagger.hilt.android.components.ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
}
