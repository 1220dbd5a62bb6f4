/*
 * Runs nothing itself: each Runnable is handed to the scheduler from the wrapped
 * AnalyticsComponent's getScheduler().
 */
package app.shared;

import java.util.concurrent.Executor;

public final class ServiceExecutor implements Executor {
    public final AnalyticsComponent component;

    public ServiceExecutor(AnalyticsComponent component) {
        this.component = component;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.component.getScheduler().enqueue(runnable);
    }
}
