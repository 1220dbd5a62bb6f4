// Bridge: an invented name of io.reactivex.exceptions.Exceptions (throwIfFatal), handing on to it.
package app.shared;

import io.reactivex.exceptions.Exceptions;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
