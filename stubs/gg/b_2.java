// Bridge: gg.b_2 stands for io.reactivex.internal.functions.ObjectHelper.
package gg;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    private b_2() {
    }

    public static <T> T b(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
