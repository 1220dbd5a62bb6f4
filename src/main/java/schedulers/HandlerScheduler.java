/*
 * Adapts an Android Handler to the RxJava Scheduler API: each task is wrapped in a
 * ScheduledRunnable and posted as a delayed Message on the handler's queue. scheduleDirect returns
 * the wrapper as the task's Disposable. createWorker returns a HandlerWorker that tags each
 * message it posts with itself, so disposing the worker removes all of them in one call.
 * Cancellation works by taking queued messages off the Handler; the wrapper's run does not check
 * its disposed flag.
 */
package schedulers;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import rx.plugins.ErrorPlugins;

public final class HandlerScheduler extends Scheduler {
    /**
     * The only constructor sets this to false, so instances it builds never take the
     * setAsynchronous branches below.
     */
    public final boolean async;
    public final Handler handler;

    public static final class ScheduledRunnable implements Runnable, Disposable {
        /**
         * Written by dispose after the callback is removed; read only by isDisposed.
         */
        public volatile boolean disposed;
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override // disposables.Disposable
        public final void dispose() {
            // removeCallbacks takes the pending message off the queue. A run already in progress
            // is not interrupted.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override // disposables.Disposable
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                // The Throwable is handed to ErrorPlugins.reportError rather than rethrown from
                // run.
                ErrorPlugins.reportError(th);
            }
        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final boolean async;
        /**
         * volatile, so a dispose on one thread is seen by schedule running on another.
         */
        public volatile boolean disposed;
        public final Handler handler;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override // io.reactivex.Scheduler.Worker
        @SuppressLint({"NewApi"})
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (runnable == null) {
                throw new NullPointerException("run == null");
            }
            if (timeUnit == null) {
                throw new NullPointerException("unit == null");
            }
            // A disposed worker accepts no work and returns an inert disposable instead of
            // throwing.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, scheduledRunnable);
            // Tag the message with this worker so dispose() can remove all of its messages
            obtain.obj = this;
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            // toMillis truncates: a delay of 1500 microseconds becomes 1 ms, and anything under 1
            // ms becomes 0.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            // This second check covers a dispose that ran between the first check and
            // sendMessageDelayed. That removeCallbacksAndMessages may have missed this message, so
            // it is removed here.
            if (!this.disposed) {
                return scheduledRunnable;
            }
            this.handler.removeCallbacks(scheduledRunnable);
            return EmptyDisposable.INSTANCE;
        }

        @Override // disposables.Disposable
        public final void dispose() {
            // The flag is set before messages are removed, so a concurrent schedule that already
            // posted sees it in its second check and removes its own message.
            this.disposed = true;
            // Removes every message whose obj is this worker, which covers all tasks that schedule
            // posted and that have not yet run.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override // disposables.Disposable
        public final boolean isDisposed() {
            return this.disposed;
        }
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = false;
    }

    @Override // io.reactivex.Scheduler
    public final Scheduler.Worker createWorker() {
        // Every worker shares this scheduler's Handler. Disposing one worker removes only the
        // messages tagged with it.
        return new HandlerWorker(this.handler, this.async);
    }

    @Override // io.reactivex.Scheduler
    @SuppressLint({"NewApi"})
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        // No obj token is set, so no worker's dispose removes these messages. Only the returned
        // ScheduledRunnable can cancel them.
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        return scheduledRunnable;
    }
}
