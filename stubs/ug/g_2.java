// Bridge for RxJava 2's io.reactivex.internal.util.ExceptionHelper.
package ug;

import io.reactivex.internal.util.ExceptionHelper;

public final class g_2 {
    private g_2() {
    }

    /** wrapOrThrow: rethrows an Error, returns a RuntimeException as is, wraps anything else. */
    public static RuntimeException d(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
