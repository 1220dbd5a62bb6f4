package app.connection;

public final class ViewModelFactoryProvider {

  public static javax.inject.Provider createViewModelFactory(AppComponent singletonComponent, int factoryId) {
    return yf.a_2.a(new AppComponent.SwitchingProvider<>(singletonComponent, factoryId));
  }
}
