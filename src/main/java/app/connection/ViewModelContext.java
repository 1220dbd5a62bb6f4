/*
 * Builder for the activity component. It takes the activity, which must be non-null and set before
 * build, and then returns a ViewModelFactoryModule over the same application and activity-retained
 * components it was created with.
 */
package app.connection;

public final class ViewModelContext implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelContext(AppComponent newSingletonComponent, ActivityRetainedComponent newActivityRetainedComponent) {
    this.singletonComponent = newSingletonComponent;
    this.activityRetainedComponent = newActivityRetainedComponent;
  }

  public android.app.Activity activity;

  @Override
  public final ViewModelContext activity(android.app.Activity activity) {
    // ActivityRetainedComponent makes a new builder on every activityComponentBuilder call, so
    // this field starts null each time.
    this.activity = dagger.internal.Preconditions.checkNotNull(activity);
    return this;
  }

  /**
   * Builds the activity component over the application and activity-retained components.
   */
  @Override
  public final dagger.hilt.android.components.ActivityComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
    return new ViewModelFactoryModule(singletonComponent, activityRetainedComponent);
  }
}
