/*
 * Component tied to an activity's retained lifetime: it keeps the application component, hands out
 * one RetainedLifecycleImpl, and builds a new ViewModelContext on every activityComponentBuilder
 * call, passing itself along.
 */
package app.connection;

public final class ActivityRetainedComponent extends ServiceComponentBase {
  public final ActivityRetainedComponent selfReference = this;
  public final AppComponent singletonComponent;

  public ActivityRetainedComponent(AppComponent newSingletonComponent) {
    this.singletonComponent = newSingletonComponent;
    // DoubleCheck caches the first object RepositoryProvider creates, so
    // getActivityRetainedLifecycle keeps returning that same lifecycle even though
    // RepositoryProvider.get makes a new one per call.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(new RepositoryProvider<>());
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return this.repositoryProvider.get();
  }

  @Override
  public final ViewModelContext activityComponentBuilder() {
    return new ViewModelContext(singletonComponent, selfReference);
  }

  public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> repositoryProvider;

  public static final class RepositoryProvider<T> implements javax.inject.Provider<T> {
    @Override
    public final T get() {
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }
}
