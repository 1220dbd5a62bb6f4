/*
 * Holds only the application component passed to its constructor; no other behavior.
 */
package app.connection;

public final class SingletonHolder {
  public final AppComponent singletonComponent;

  public SingletonHolder(AppComponent newSingletonComponent) {
    this.singletonComponent = newSingletonComponent;
  }
}
