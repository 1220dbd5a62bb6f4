// Bridge for an R8-merged holder: dagger.internal.Preconditions.checkNotNullFromProvides.
package app.shared;

import dagger.internal.Preconditions;

public final class g1_2 {
    private g1_2() {
    }

    /** Preconditions.checkNotNullFromProvides(value) */
    public static <T> T e(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
