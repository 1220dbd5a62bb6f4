/*
 * Lets a task scheduled as a Future be cancelled through the Disposable interface, keeping the
 * current Future or one of two marker tasks in the AtomicReference it extends. setFuture installs
 * the real Future unless the task already finished or was disposed, dispose swaps in the disposed
 * marker and cancels what was there, and isDisposed reports true for either marker.
 */
package app.rx2;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 1811839108042568751L;

    public final Runnable runnable;
    // Marker states: the task has finished, or it has been disposed
    public static final FutureTask<Void> FINISHED = new FutureTask<>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future<?> f) {
        while (true) {
            Future<?> future = get();
            if (future != FINISHED) {
                if (future == DISPOSED) {
                    // Interrupt only when cancelling from a thread other than runner, so a task
                    // disposing itself is not interrupted.
                    f.cancel(this.runner != Thread.currentThread());
                    return;
                } else if (compareAndSet(future, f)) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> future;
        Future<?> future2 = get();
        // A null previous value means nothing was scheduled yet; DISPOSED is still stored, so a
        // later setFuture cancels the Future it is given.
        if (future2 == FINISHED || future2 == (future = DISPOSED) || !compareAndSet(future2, future) || future2 == null) {
            return;
        }
        future2.cancel(this.runner != Thread.currentThread());
    }

    @Override
    public final boolean isDisposed() {
        Future<?> future = get();
        return future == FINISHED || future == DISPOSED;
    }
}
