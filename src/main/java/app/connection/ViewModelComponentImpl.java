package app.connection;

public final class ViewModelComponentImpl implements tf.a_2 {
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ViewModelComponentImpl(AppComponent newSingletonComponent, ActivityRetainedComponent newActivityRetainedComponent) {
    this.singletonComponent = newSingletonComponent;
    this.activityRetainedComponent = newActivityRetainedComponent;
  }
}
