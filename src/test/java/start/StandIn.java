package start;

import android.app.Application;

/**
 * A stand-in host that the start runs beside the app (see AppSession). start runs in the app's
 * process, after the application is created and before MainActivity is launched, so a host can
 * start its server and set the host settings (app/connection/HostSettings.kt) there. command is
 * asked about each input line that is not one of the start's own (tap, type, back, wait, show):
 * a host that knows the line does it, says what happened on standard output and returns true.
 */
public interface StandIn {
    default void start(Application app) {
    }

    default boolean command(String line, Application app) {
        return false;
    }
}
