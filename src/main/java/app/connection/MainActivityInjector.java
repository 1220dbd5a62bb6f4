package app.connection;

import com.vellemex.ikeyconnect.MainActivity;

/**
 * Injects the dependencies of {@link MainActivity}.
 */
public interface MainActivityInjector {
    /**
     * Injects the given MainActivity.
     *
     * @param p MainActivity instance to be injected
     */
    void injectMainActivity(MainActivity p);

}
