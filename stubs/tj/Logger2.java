// Bridge: tj.Logger2 stands for timber.log.Timber.Forest (debug = d, error and log = e).
package tj;

import timber.log.Timber;

public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger2 logger = INSTANCE;

    private Logger2() {
    }

    public void debug(String message) {
        Timber.Forest.d(message);
    }

    public void error(String message) {
        Timber.Forest.e(message);
    }

    public void log(String message) {
        Timber.Forest.e(message);
    }
}
