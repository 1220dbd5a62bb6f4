// Bridge: an invented name of io.reactivex.exceptions.Exceptions (wrap = propagate), handing on to it.
package rxutil;

import io.reactivex.exceptions.Exceptions;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static RuntimeException wrap(Throwable error) {
        return Exceptions.propagate(error);
    }
}
