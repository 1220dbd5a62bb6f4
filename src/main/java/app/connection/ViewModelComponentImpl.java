/*
 * Builder for one view model's component. Callers set a SavedStateHandle and a ViewModelLifecycle,
 * chaining through the returned builder, then call build. ViewModelFactoryModule creates a new
 * builder on each getViewModelComponentBuilder or getHiltInternalFactoryFactory call, so both
 * fields start null.
 */
package app.connection;

public final class ViewModelComponentImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelComponentImpl(AppComponent newSingletonComponent, ActivityRetainedComponent newActivityRetainedComponent) {
    this.singletonComponent = newSingletonComponent;
    this.activityRetainedComponent = newActivityRetainedComponent;
  }

  public androidx.lifecycle.SavedStateHandle savedStateHandle;
  public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  @Override
  public final ViewModelComponentImpl savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    // checkNotNull throws on null, so a missing value fails here at the setter rather than later
    // at build.
    this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public final ViewModelComponentImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
    return this;
  }

  /**
   * Builds the component of one view model, over the application component's providers and that
   * view model's SavedStateHandle.
   */
  @Override
  public final dagger.hilt.android.components.ViewModelComponent build() {
    // If a setter was never called, its field is still null and checkBuilderRequirement throws
    // IllegalStateException naming the missing type.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
    return new HiltViewModelComponent(singletonComponent, savedStateHandle);
  }
}
