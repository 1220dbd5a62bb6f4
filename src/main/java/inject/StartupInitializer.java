package inject;

/**
 * One node of the app's hand-written dependency graph: {@link #get()} returns the object of type
 * T, built by the factory that implements this. It is a {@link javax.inject.Provider}, so it can
 * also be handed to code that takes one.
 */
public interface StartupInitializer<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
