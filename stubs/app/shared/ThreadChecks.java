// Stand-in for play-services-measurement's main-thread check (not served), under the name FlagCache uses.
package app.shared;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
