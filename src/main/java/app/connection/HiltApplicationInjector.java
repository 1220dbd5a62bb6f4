package app.connection;

/**
 * Injects {@code HiltApplication}; the application component implements it.
 */
public interface HiltApplicationInjector {
    void injectApplication();

    /**
     * The call {@link HiltBaseApplication#onCreate()} makes; it hands on to {@link #injectApplication()}.
     */
    default void inject() {
        injectApplication();
    }
}
