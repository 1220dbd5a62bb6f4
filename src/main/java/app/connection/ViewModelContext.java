package app.connection;

public final class ViewModelContext {
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelContext(AppComponent newSingletonComponent, ActivityRetainedComponent newActivityRetainedComponent) {
    this.singletonComponent = newSingletonComponent;
    this.activityRetainedComponent = newActivityRetainedComponent;
  }
}
