/*
 * Timber tree whose log override hands a message to Log.e only when the priority equals Log.ERROR,
 * so a WARN or ASSERT message is dropped silently.
 */
package app.connection;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * A Timber tree that writes only error-level messages to logcat.
 */
public final class LogcatTree extends Timber.Tree {
	@Override
	public final void log(int priority, String tag, String message, Throwable t) {
		Intrinsics.checkNotNullParameter(message, "message");

        if (priority == Log.ERROR) {
            // The stack trace reaches logcat only when a throwable was passed with the message.
            if (t != null) {
                Log.e(tag, message, t);
            } else {
                Log.e(tag, message);
            }
        }
    }
}
