package app.connection;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component over the application component, so activities resolve
 * from the same providers.
 */
public final class ActivityComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;

    public ActivityComponentBuilder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(singletonComponent);
    }
}
