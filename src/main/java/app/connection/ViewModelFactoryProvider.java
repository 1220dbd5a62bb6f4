/*
 * Wraps the application component's SwitchingProvider for factoryId in DoubleCheck, so the
 * provided object is created once and then reused.
 */
package app.connection;

public final class ViewModelFactoryProvider {

  public static javax.inject.Provider createViewModelFactory(AppComponent singletonComponent, int factoryId) {
    return dagger.internal.DoubleCheck.provider(new AppComponent.SwitchingProvider<>(singletonComponent, factoryId));
  }
}
