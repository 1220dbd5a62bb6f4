/*
 * Supplies one shared HandlerScheduler that posts work to the Looper of the Android main thread.
 * The instance is created in the nested MainHolder when this class is initialized and is checked
 * for null there. Every mainThread call returns that same instance.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.exceptions.Exceptions;

public final class AndroidSchedulers {
    public static final HandlerScheduler MAIN_THREAD;

    public static final class MainHolder {
        /**
         * Looper.getMainLooper() makes every task run on the main thread, whichever thread
         * schedules it.
         */
        public static final HandlerScheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    static {
        HandlerScheduler handlerScheduler;
        try {
            handlerScheduler = MainHolder.MAIN_THREAD;
            if (handlerScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            // Any failure here aborts class initialization, so later uses of AndroidSchedulers
            // fail too.
            throw Exceptions.propagate(th);
        }
        MAIN_THREAD = handlerScheduler;
    }

    public static HandlerScheduler mainThread() {
        HandlerScheduler handlerScheduler = MAIN_THREAD;
        if (handlerScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return handlerScheduler;
    }
}
