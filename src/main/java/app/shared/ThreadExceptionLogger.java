/*
 * Uncaught-exception handler that sends each throwable, tagged with the thread name given at
 * construction, to the owner's device logger, one at a time through synchronization.
 */
package app.shared;

public final class ThreadExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final AppController owner;
    public final String threadName;

    public ThreadExceptionLogger(AppController app, String name) {
        owner = app;
        threadName = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        owner.getLogger().device.log(e, threadName);
    }
}
