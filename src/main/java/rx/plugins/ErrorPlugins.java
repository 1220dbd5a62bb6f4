/*
 * Holds a global error handler and sends each reported error to it, or else to the current
 * thread's uncaught exception handler. It also runs scheduler callables and rejects null
 * runnables.
 */
package rx.plugins;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import eg.g_2;
import gg.b_2;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class ErrorPlugins {
	/**
	 * Volatile, so a handler set on one thread is seen by the others; reportError reads it once
	 * into a local.
	 */
	public static volatile g_2<? super Throwable> errorHandler;

	/**
	 * Any throwable from the callable or from the result check passes through ExceptionHelper.wrapOrThrow and is
	 * rethrown.
	 */
	public static Scheduler callScheduler(Callable<Scheduler> callable) {
		try {
			Scheduler callresult = callable.call();
			b_2.b(callresult, "Scheduler Callable result can't be null");
			return callresult;
		} catch (Throwable th) {
			throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(th);
		}
	}

	public static void reportError(Throwable th) {
		g_2 handler = errorHandler;
		boolean known;
		// A null error becomes a NullPointerException; any type not listed below is wrapped in
		// UndeliverableException.
		if (th == null) {
			th = new NullPointerException(
					"onError called with null. Null values are generally not allowed in 2.x operators and sources.");
		} else {
			if ((th instanceof OnErrorNotImplementedException) || ((th instanceof io.reactivex.exceptions.MissingBackpressureException) || ((th instanceof IllegalStateException) || ((th instanceof NullPointerException) || ((th instanceof IllegalArgumentException) || (th instanceof io.reactivex.exceptions.CompositeException))))))
				known = true;
			else
				known = false;
			if (!known)
				th = new UndeliverableException(th);
		}
		// If the handler throws, that throwable is printed and sent to the uncaught handler, and
		// control then falls through, so the original error is also printed and sent there.
		if (handler != null) {
			try {
				handler.accept(th);
				return;
			} catch (Throwable th2) {
				th2.printStackTrace();
				Thread currentThread = Thread.currentThread();
				currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th2);
			}
		}
		// Reached when there is no handler or after a handler has failed; the error goes to
		// whatever uncaught handler the current thread reports.
		th.printStackTrace();
		Thread currentThread2 = Thread.currentThread();
		currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
	}

	public static void requireRunnable(Runnable runnable) {
		if (runnable == null)
			throw new NullPointerException("run is null");
	}

}
