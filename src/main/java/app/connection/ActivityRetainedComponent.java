package app.connection;

public final class ActivityRetainedComponent extends ServiceComponentBase {
  public final ActivityRetainedComponent selfReference = this;
  public final AppComponent singletonComponent;

  public ActivityRetainedComponent(AppComponent newSingletonComponent) {
    this.singletonComponent = newSingletonComponent;
    this.repositoryProvider = yf.a_2.a(new RepositoryProvider<>());
  }

  @Override
  public final rf.a_2 getRepository() {
    return this.repositoryProvider.get();
  }

  @Override
  public final ViewModelContext viewModelComponent() {
    return new ViewModelContext(singletonComponent, selfReference);
  }

  public ch.a_2<rf.a_2> repositoryProvider;

  public static final class RepositoryProvider<T> implements ch.a_2<T> {
    @Override
    public final T get() {
      return (T) new uf.f_2();
    }
  }
}
