/*
 * Holds only the application component passed to its constructor; no behavior.
 */
package app.connection;

public final class ComponentHolder {
  public final AppComponent singletonComponent;

  public ComponentHolder(AppComponent newSingletonComponent) {
    this.singletonComponent = newSingletonComponent;
  }
}
